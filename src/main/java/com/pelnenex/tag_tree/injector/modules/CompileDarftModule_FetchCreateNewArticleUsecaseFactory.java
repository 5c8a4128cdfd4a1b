/*
 * Produces a FetchCreateNewArticleUsecase by resolving a Repository and a Context from the stored
 * providers and passing them to CompileDarftModule.fetchCreateNewArticleUsecase. The constructor
 * and create() only keep references, and the lookup runs in get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileDarftModule_FetchCreateNewArticleUsecaseFactory
    implements Factory<FetchCreateNewArticleUsecase> {
  private final CompileDarftModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CompileDarftModule_FetchCreateNewArticleUsecaseFactory(
      CompileDarftModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Each call reads both providers again, Repository first, so a new use case is built every
    // time.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CompileDarftModule_FetchCreateNewArticleUsecaseFactory create(
      CompileDarftModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CompileDarftModule_FetchCreateNewArticleUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * The static form gives the same null-checked result to callers that already hold a Repository
   * and a Context.
   */
  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      CompileDarftModule instance, Repository repository, Context context) {
    // A null from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.fetchCreateNewArticleUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
