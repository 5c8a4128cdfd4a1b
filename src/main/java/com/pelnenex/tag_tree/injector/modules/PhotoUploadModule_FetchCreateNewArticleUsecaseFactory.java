/*
 * Makes a FetchCreateNewArticleUsecase on request. get reads a Repository and a Context from the
 * two providers and hands them, with the stored module, to the static fetchCreateNewArticleUsecase
 * method. That method calls PhotoUploadModule.fetchCreateNewArticleUsecase and rejects a null
 * result, so the factory adds no caching or logic of its own.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoUploadModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final PhotoUploadModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public PhotoUploadModule_FetchCreateNewArticleUsecaseFactory(PhotoUploadModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Each get produces a separate usecase because the module method it reaches constructs a new
    // one. The Repository provider is asked before the Context provider.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PhotoUploadModule_FetchCreateNewArticleUsecaseFactory create(PhotoUploadModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PhotoUploadModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(PhotoUploadModule instance,
      Repository repository, Context ct) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
