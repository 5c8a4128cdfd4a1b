/*
 * Makes the newest-images usecase method callable through Dagger's Factory interface. create() or
 * the constructor captures the module and providers for Repository and Context. get() resolves
 * both on each call and forwards them to the static method, which invokes the module and throws a
 * NullPointerException if it returns null, so each get() yields a new usecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawNewestFragmentModule_FetchDrawNewestImgLoadFragmentUsecaseFactory implements Factory<FetchDrawNewestImgLoadFragmentUsecase> {
  private final DrawNewestFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawNewestFragmentModule_FetchDrawNewestImgLoadFragmentUsecaseFactory(
      DrawNewestFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDrawNewestImgLoadFragmentUsecase get() {
    // Both providers are queried before the module runs, so an error from either one surfaces here
    // first.
    return fetchDrawNewestImgLoadFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawNewestFragmentModule_FetchDrawNewestImgLoadFragmentUsecaseFactory create(
      DrawNewestFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DrawNewestFragmentModule_FetchDrawNewestImgLoadFragmentUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchDrawNewestImgLoadFragmentUsecase fetchDrawNewestImgLoadFragmentUsecase(
      DrawNewestFragmentModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchDrawNewestImgLoadFragmentUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
