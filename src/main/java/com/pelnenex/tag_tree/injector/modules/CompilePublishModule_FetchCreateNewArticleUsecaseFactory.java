/*
 * Supplies FetchCreateNewArticleUsecase objects for the publish graph. Each get() pulls a
 * Repository and a Context from the stored providers and forwards them, with the module, to the
 * static fetchCreateNewArticleUsecase method. That method has the module construct a new use case
 * and turns a null result into a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePublishModule_FetchCreateNewArticleUsecaseFactory
    implements Factory<FetchCreateNewArticleUsecase> {
  private final CompilePublishModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores its arguments; no provider is queried until get() runs, and create reaches the
   * same state through this constructor.
   */
  public CompilePublishModule_FetchCreateNewArticleUsecaseFactory(
      CompilePublishModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CompilePublishModule_FetchCreateNewArticleUsecaseFactory create(
      CompilePublishModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CompilePublishModule_FetchCreateNewArticleUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      CompilePublishModule instance, Repository repository, Context context) {
    // Rejects null so that get() never returns it.
    return Preconditions.checkNotNull(
        instance.fetchCreateNewArticleUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
