/*
 * Wraps DrawTagDetailsActivityModule's fetcHImgHotFragmentUsecase method as a Factory for
 * FetcHImgHotFragmentUsecase. The module and the Repository and Context providers are stored at
 * construction. Each get() resolves both providers, has the module build the use case and checks
 * the result for null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagDetailsActivityModule_FetcHImgHotFragmentUsecaseFactory implements
    Factory<FetcHImgHotFragmentUsecase> {

  private final DrawTagDetailsActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> contextProvider;

  public DrawTagDetailsActivityModule_FetcHImgHotFragmentUsecaseFactory(
      DrawTagDetailsActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetcHImgHotFragmentUsecase get() {
    // Each call resolves both providers again and builds a new use case, since the module method
    // constructs one with new.
    return fetcHImgHotFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawTagDetailsActivityModule_FetcHImgHotFragmentUsecaseFactory create(
      DrawTagDetailsActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawTagDetailsActivityModule_FetcHImgHotFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase(
      DrawTagDetailsActivityModule instance, Repository repository, Context context) {
    // The module method as written returns a newly constructed object, so this check fails only if
    // a subclass overrides it to return null.
    return Preconditions.checkNotNull(
        instance.fetcHImgHotFragmentUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
