/*
 * Supplies FetchCreateNewArticleUsecase objects for the photo-draw-upload graph. get() reads a
 * Repository and a Context from the stored providers on each call and passes them, with the
 * module, to the static fetchCreateNewArticleUsecase method. That method delegates to the module,
 * which builds a new use case, and turns a null result into a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePhotoDrawUploadModule_FetchCreateNewArticleUsecaseFactory
    implements Factory<FetchCreateNewArticleUsecase> {
  private final CompilePhotoDrawUploadModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CompilePhotoDrawUploadModule_FetchCreateNewArticleUsecaseFactory(
      CompilePhotoDrawUploadModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Repository is fetched before Context because Java evaluates arguments left to right.
    return fetchCreateNewArticleUsecase(
        module, repositoryProvider.get(), contextProvider.get());
  }

  public static CompilePhotoDrawUploadModule_FetchCreateNewArticleUsecaseFactory create(
      CompilePhotoDrawUploadModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CompilePhotoDrawUploadModule_FetchCreateNewArticleUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Static entry point that lets a caller already holding a Repository and a Context build the use
   * case without going through the providers. The checkNotNull wrapper rejects a null return from
   * the module.
   */
  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      CompilePhotoDrawUploadModule instance,
      Repository repository,
      Context context) {
    return Preconditions.checkNotNull(
        instance.fetchCreateNewArticleUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
