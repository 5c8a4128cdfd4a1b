/*
 * Supplies FetchDrawNewestCapUsecase objects by passing a Repository and a Context, read from two
 * providers, to DrawCapFragmentModule.fetchDrawNewestCapUsecase. The factory is built with create
 * or the constructor, which only stores references. Each get call resolves both providers and goes
 * through the static helper. Because the module method calls new, every get returns a different
 * use case object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCapFragmentModule_FetchDrawNewestCapUsecaseFactory implements Factory<FetchDrawNewestCapUsecase> {
  private final DrawCapFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawCapFragmentModule_FetchDrawNewestCapUsecaseFactory(DrawCapFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDrawNewestCapUsecase get() {
    // The repository is fetched before the context, since Java evaluates arguments left to right.
    return fetchDrawNewestCapUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawCapFragmentModule_FetchDrawNewestCapUsecaseFactory create(
      DrawCapFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawCapFragmentModule_FetchDrawNewestCapUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase(DrawCapFragmentModule instance,
      Repository repository, Context context) {
    // The module method always constructs an object, so this null check never fails on that path,
    // but it still guards any other caller of the helper.
    return Preconditions.checkNotNull(instance.fetchDrawNewestCapUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
