/*
 * Builds a FetchAddTopTagUsecase for Dagger. The class name follows the module method
 * fetchAddTagUsecase rather than the returned type. get() fetches a Repository and a Context from
 * its providers and routes them through the static helper into
 * AddDrawTagModule.fetchAddTagUsecase, which refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDrawTagModule_FetchAddTagUsecaseFactory implements Factory<FetchAddTopTagUsecase> {
  private final AddDrawTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddDrawTagModule_FetchAddTagUsecaseFactory(AddDrawTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAddTopTagUsecase get() {
    // Both dependencies are fetched afresh on each call, so two get() calls give two separate use
    // case objects.
    return fetchAddTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddDrawTagModule_FetchAddTagUsecaseFactory create(AddDrawTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddDrawTagModule_FetchAddTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchAddTopTagUsecase fetchAddTagUsecase(AddDrawTagModule instance,
      Repository repository, Context con) {
    // Dagger's Preconditions throws NullPointerException here if the module method returns null.
    return Preconditions.checkNotNull(instance.fetchAddTagUsecase(repository, con), "Cannot return null from a non-@Nullable @Provides method");
  }
}
