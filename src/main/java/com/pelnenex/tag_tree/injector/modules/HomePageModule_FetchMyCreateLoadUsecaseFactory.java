/*
 * Produces FetchHomeBookCreateUsecase, though its name follows the module method
 * fetchMyCreateLoadUsecase rather than the returned type. get() asks the providers for a
 * Repository and a Context and passes them, with the stored module, to that method via the static
 * helper. The helper rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Renaming HomePageModule.fetchMyCreateLoadUsecase changes which name this class must carry.
 * Changing the returned type alone does not.
 */
public final class HomePageModule_FetchMyCreateLoadUsecaseFactory implements Factory<FetchHomeBookCreateUsecase> {
  private final HomePageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePageModule_FetchMyCreateLoadUsecaseFactory(HomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeBookCreateUsecase get() {
    // Reads both providers afresh and returns a new use case on every call.
    return fetchMyCreateLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePageModule_FetchMyCreateLoadUsecaseFactory create(HomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePageModule_FetchMyCreateLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase(HomePageModule instance,
      Repository repository, Context context) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchMyCreateLoadUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
