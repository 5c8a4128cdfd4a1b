/*
 * Binds FetchSearchUserUsecase for Dagger by delegating to
 * TotalPrivateModule.fetchSearchUserUsecase. The module and the Repository and Context providers
 * are captured at construction. Each get() resolves both dependencies at that moment and routes
 * them through the static helper, so a null from the module fails immediately.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalPrivateModule_FetchSearchUserUsecaseFactory implements Factory<FetchSearchUserUsecase> {
  private final TotalPrivateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TotalPrivateModule_FetchSearchUserUsecaseFactory(
      TotalPrivateModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are read on every call rather than once at construction, so any scoping of
   * Repository or Context is left to those providers.
   */
  @Override
  public FetchSearchUserUsecase get() {
    return fetchSearchUserUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TotalPrivateModule_FetchSearchUserUsecaseFactory create(
      TotalPrivateModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TotalPrivateModule_FetchSearchUserUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchSearchUserUsecase fetchSearchUserUsecase(
      TotalPrivateModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchSearchUserUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
