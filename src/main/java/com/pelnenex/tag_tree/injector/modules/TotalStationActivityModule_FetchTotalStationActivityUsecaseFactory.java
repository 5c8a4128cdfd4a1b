/*
 * Wraps TotalStationActivityModule.fetchTotalStationActivityUsecase as a Dagger Factory for
 * FetchTotalStationActivityUsecase. It keeps the module and two providers in final fields, set by
 * the constructor or by create(). On each get() it resolves a Repository and a Context and passes
 * them through the static helper. That helper makes the module's non-nullable contract hold by
 * throwing when the module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchTotalStationActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalStationActivityModule_FetchTotalStationActivityUsecaseFactory implements Factory<FetchTotalStationActivityUsecase> {
  private final TotalStationActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TotalStationActivityModule_FetchTotalStationActivityUsecaseFactory(
      TotalStationActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Building happens entirely on request, and every call produces a new instance from fresh
   * provider reads.
   */
  @Override
  public FetchTotalStationActivityUsecase get() {
    return fetchTotalStationActivityUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TotalStationActivityModule_FetchTotalStationActivityUsecaseFactory create(
      TotalStationActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TotalStationActivityModule_FetchTotalStationActivityUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Callers can bypass the factory object and supply the module and its arguments directly. The
   * module method's result is returned unchanged unless it is null.
   */
  public static FetchTotalStationActivityUsecase fetchTotalStationActivityUsecase(
      TotalStationActivityModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchTotalStationActivityUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
