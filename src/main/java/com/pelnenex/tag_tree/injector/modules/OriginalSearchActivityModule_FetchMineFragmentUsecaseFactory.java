/*
 * Produces a FetchMineFragmentUsecase for Dagger. The constructor keeps the module plus providers
 * for Repository and Context. get() resolves both dependencies fresh each time and routes them
 * through the static fetchMineFragmentUsecase, which calls the module and guards against a null
 * result. create is the static way to assemble the factory from those three pieces.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSearchActivityModule_FetchMineFragmentUsecaseFactory implements Factory<FetchMineFragmentUsecase> {
  private final OriginalSearchActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalSearchActivityModule_FetchMineFragmentUsecaseFactory(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMineFragmentUsecase get() {
    // The providers are consulted on every call, so whether Repository or Context is shared
    // depends on their own bindings, not on this factory.
    return fetchMineFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSearchActivityModule_FetchMineFragmentUsecaseFactory create(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalSearchActivityModule_FetchMineFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(
      OriginalSearchActivityModule instance, Repository repository, Context ct) {
    // The null check throws a NullPointerException with this message if the module method ever
    // returns null.
    return Preconditions.checkNotNull(instance.fetchMineFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
