/*
 * Supplies FetchOriginalCreatorsUsecase to Dagger through
 * OriginalCreatorsModule.fetchOriginalCreatorsUsecase. The module and the Providers for Repository
 * and Context are fixed at construction. Each get() asks both Providers for values, Repository
 * first, and forwards them to the static method, which calls the module and refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalCreatorsModule_FetchOriginalCreatorsUsecaseFactory implements Factory<FetchOriginalCreatorsUsecase> {
  private final OriginalCreatorsModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  /**
   * Only stores references. Neither Provider is queried here, so constructing the factory creates
   * no Repository or Context.
   */
  public OriginalCreatorsModule_FetchOriginalCreatorsUsecaseFactory(
      OriginalCreatorsModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalCreatorsUsecase get() {
    return fetchOriginalCreatorsUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalCreatorsModule_FetchOriginalCreatorsUsecaseFactory create(
      OriginalCreatorsModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalCreatorsModule_FetchOriginalCreatorsUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase(
      OriginalCreatorsModule instance, Repository repository, Context ct) {
    // checkNotNull rejects a null from the module with a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.fetchOriginalCreatorsUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
