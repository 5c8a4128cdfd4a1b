/*
 * Wraps StyleLibraryFragmenModule.provideFetchStyleLibraryFragmentUsecase as a Factory for
 * FetchStyleLibraryFragmentUsecase. get reads the Repository provider, then the Context provider,
 * and passes both values with the stored module to the static helper. The helper calls the module
 * method and checks the result. Together with the static create, it lets callers build the factory
 * or invoke the module without an instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStyleLibraryFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StyleLibraryFragmenModule_ProvideFetchStyleLibraryFragmentUsecaseFactory implements Factory<FetchStyleLibraryFragmentUsecase> {
  private final StyleLibraryFragmenModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public StyleLibraryFragmenModule_ProvideFetchStyleLibraryFragmentUsecaseFactory(
      StyleLibraryFragmenModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStyleLibraryFragmentUsecase get() {
    return provideFetchStyleLibraryFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static StyleLibraryFragmenModule_ProvideFetchStyleLibraryFragmentUsecaseFactory create(
      StyleLibraryFragmenModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new StyleLibraryFragmenModule_ProvideFetchStyleLibraryFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchStyleLibraryFragmentUsecase provideFetchStyleLibraryFragmentUsecase(
      StyleLibraryFragmenModule instance, Repository repository, Context ct) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideFetchStyleLibraryFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
