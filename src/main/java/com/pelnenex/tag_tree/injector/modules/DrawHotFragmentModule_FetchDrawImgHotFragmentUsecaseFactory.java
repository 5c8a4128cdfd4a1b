/*
 * Exposes the module's usecase method as a Factory so the component can create
 * FetchDrawImgHotFragmentUsecase on demand. The constructor, or create(), stores the module and
 * two providers. get() resolves Repository and Context from them and delegates to the static
 * method, which calls the module and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawImgHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawHotFragmentModule_FetchDrawImgHotFragmentUsecaseFactory implements Factory<FetchDrawImgHotFragmentUsecase> {
  private final DrawHotFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Named ctProvider although the module parameter is called context; only the type Context
   * matters for the binding.
   */
  private final Provider<Context> ctProvider;

  public DrawHotFragmentModule_FetchDrawImgHotFragmentUsecaseFactory(
      DrawHotFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDrawImgHotFragmentUsecase get() {
    // Nothing is cached: every call resolves both providers again and builds a new usecase.
    return fetchDrawImgHotFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawHotFragmentModule_FetchDrawImgHotFragmentUsecaseFactory create(
      DrawHotFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DrawHotFragmentModule_FetchDrawImgHotFragmentUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchDrawImgHotFragmentUsecase fetchDrawImgHotFragmentUsecase(
      DrawHotFragmentModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchDrawImgHotFragmentUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
