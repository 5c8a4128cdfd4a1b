/*
 * Lets the injector obtain a FetchMoreSearchTagUsecase from DrawSearchActivityModule's
 * fetchMoreSearchTagUsecase method. It holds the module plus providers for Repository and Context.
 * On get() it reads one value from each provider and forwards them to the module, and it refuses a
 * null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawSearchActivityModule_FetchMoreSearchTagUsecaseFactory implements Factory<FetchMoreSearchTagUsecase> {

  private final DrawSearchActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> contextProvider;

  public DrawSearchActivityModule_FetchMoreSearchTagUsecaseFactory(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMoreSearchTagUsecase get() {
    // The factory keeps no instance, so whether callers share a use case depends only on what the
    // module method returns.
    return fetchMoreSearchTagUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawSearchActivityModule_FetchMoreSearchTagUsecaseFactory create(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawSearchActivityModule_FetchMoreSearchTagUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase(
      DrawSearchActivityModule instance, Repository repository, Context context) {
    // Usable without a factory instance when a Repository and Context are already at hand. A null
    // return is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        instance.fetchMoreSearchTagUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
