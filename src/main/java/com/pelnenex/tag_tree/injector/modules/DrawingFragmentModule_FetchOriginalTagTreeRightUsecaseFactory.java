/*
 * Supplies FetchOriginalTagTreeRightUsecase instances through DrawingFragmentModule. Each get()
 * pulls a Repository and a Context from its Providers and forwards them, with the module, to the
 * static fetchOriginalTagTreeRightUsecase, which calls the module and refuses a null result. The
 * module creates the use case with new, so repeated get() calls yield separate objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragmentModule_FetchOriginalTagTreeRightUsecaseFactory implements Factory<FetchOriginalTagTreeRightUsecase> {
  private final DrawingFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawingFragmentModule_FetchOriginalTagTreeRightUsecaseFactory(
      DrawingFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalTagTreeRightUsecase get() {
    // Both Providers are queried on every call, Repository first, so a failing Provider stops the
    // call before the module runs.
    return fetchOriginalTagTreeRightUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawingFragmentModule_FetchOriginalTagTreeRightUsecaseFactory create(
      DrawingFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Only records the module and Providers; no dependency is fetched here.
    return new DrawingFragmentModule_FetchOriginalTagTreeRightUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase(
      DrawingFragmentModule instance, Repository repository, Context ct) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.fetchOriginalTagTreeRightUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
