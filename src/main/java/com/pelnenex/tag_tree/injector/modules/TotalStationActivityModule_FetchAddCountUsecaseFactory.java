/*
 * Adapts TotalStationActivityModule.fetchAddCountUsecase to Dagger's Factory interface so
 * FetchAddCountUsecase can be injected. The constructor or create() stores the module along with
 * providers for Repository and Context. Each get() pulls one value from each provider and hands
 * them to the static helper, which calls the module and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddCountUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalStationActivityModule_FetchAddCountUsecaseFactory implements Factory<FetchAddCountUsecase> {
  private final TotalStationActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TotalStationActivityModule_FetchAddCountUsecaseFactory(
      TotalStationActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are queried on every call and nothing is cached, so each call returns a separate
   * FetchAddCountUsecase.
   */
  @Override
  public FetchAddCountUsecase get() {
    return fetchAddCountUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TotalStationActivityModule_FetchAddCountUsecaseFactory create(
      TotalStationActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TotalStationActivityModule_FetchAddCountUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Being static, this lets generated component code call the module directly once the
   * dependencies are resolved. A null from the module raises a NullPointerException with the
   * message below.
   */
  public static FetchAddCountUsecase fetchAddCountUsecase(
      TotalStationActivityModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchAddCountUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
