/*
 * Yields FetchCreateNewArticleUsecase objects for the photo-publish screen. get() resolves a
 * Repository and a Context and delegates construction to PublishWithPhotoModule. Each get()
 * produces a new use case; the factory keeps only the module and the two providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishWithPhotoModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final PublishWithPhotoModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Context provider; its value is passed to the use case as the second argument.
   */
  private final Provider<Context> ctProvider;

  public PublishWithPhotoModule_FetchCreateNewArticleUsecaseFactory(
      PublishWithPhotoModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Dependencies are fetched at call time, not at construction, so the factory can be built
    // before they are available.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PublishWithPhotoModule_FetchCreateNewArticleUsecaseFactory create(
      PublishWithPhotoModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PublishWithPhotoModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      PublishWithPhotoModule instance, Repository repository, Context context) {
    // A null from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
