/*
 * Provides FetcHImgHotFragmentUsecase to the dependency graph. The factory keeps the module
 * reference and providers for a Repository and a Context. On each get() it pulls current values
 * from both providers and passes them to the static builder. The builder creates a new use case
 * from those two values and asserts it is not null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawHotFragmentModule_FetcHImgHotFragmentUsecaseFactory implements Factory<FetcHImgHotFragmentUsecase> {
  private final DrawHotFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawHotFragmentModule_FetcHImgHotFragmentUsecaseFactory(DrawHotFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Repository is fetched before Context because Java evaluates arguments left to right. That
   * order matters only if the two providers have side effects on each other.
   */
  @Override
  public FetcHImgHotFragmentUsecase get() {
    return fetcHImgHotFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawHotFragmentModule_FetcHImgHotFragmentUsecaseFactory create(
      DrawHotFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawHotFragmentModule_FetcHImgHotFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Static so that callers holding a module, repository and context can build the use case
   * directly. The returned object is always new, never cached.
   */
  public static FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase(
      DrawHotFragmentModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(new FetcHImgHotFragmentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
