/*
 * Supplies FetchLookAroundLoadUsecase through LookAround_v2Module: each get() pulls one Repository
 * and one Context from the stored providers and calls the module method, failing on a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookAround_v2Module_ProvideFetchLookAroundLoadUsecaseFactory implements Factory<FetchLookAroundLoadUsecase> {
  private final LookAround_v2Module module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context that becomes the use case's second constructor argument.
   */
  private final Provider<Context> ctProvider;

  public LookAround_v2Module_ProvideFetchLookAroundLoadUsecaseFactory(LookAround_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLookAroundLoadUsecase get() {
    // Providers are read on every call and no instance is cached here, so any sharing depends on
    // how the providers are scoped.
    return provideFetchLookAroundLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static LookAround_v2Module_ProvideFetchLookAroundLoadUsecaseFactory create(
      LookAround_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new LookAround_v2Module_ProvideFetchLookAroundLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchLookAroundLoadUsecase provideFetchLookAroundLoadUsecase(
      LookAround_v2Module module, Repository repository, Context ct) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFetchLookAroundLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
