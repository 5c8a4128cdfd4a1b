/*
 * Supplies FetchCreateNewArticleUsecase objects for the photo-upload graph. get() pulls a
 * Repository and a Context from the stored providers and hands them, with the module, to the
 * static fetchCreateNewArticleUsecase method. That method has the module build the use case and
 * converts a null result into a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePhotoUploadModule_FetchCreateNewArticleUsecaseFactory
    implements Factory<FetchCreateNewArticleUsecase> {
  private final CompilePhotoUploadModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CompilePhotoUploadModule_FetchCreateNewArticleUsecaseFactory(
      CompilePhotoUploadModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Both providers are queried on every call and nothing is cached, so each call produces a new
    // use case from the module.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CompilePhotoUploadModule_FetchCreateNewArticleUsecaseFactory create(
      CompilePhotoUploadModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CompilePhotoUploadModule_FetchCreateNewArticleUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Can be called directly with an existing Repository and Context, bypassing the providers.
   */
  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      CompilePhotoUploadModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchCreateNewArticleUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
