/*
 * Supplies FetchDarftDetailUsecase objects for the photo-draw-upload graph. Each get() pulls a
 * Repository and a Context from the stored providers and forwards them, with the module, to the
 * static fetchDarftDetailUsecase method, which asks the module for the use case and rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePhotoDrawUploadModule_FetchDarftDetailUsecaseFactory
    implements Factory<FetchDarftDetailUsecase> {
  private final CompilePhotoDrawUploadModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CompilePhotoDrawUploadModule_FetchDarftDetailUsecaseFactory(
      CompilePhotoDrawUploadModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDarftDetailUsecase get() {
    // No caching happens here, so every call reaches the module, which constructs a new use case
    // each time.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CompilePhotoDrawUploadModule_FetchDarftDetailUsecaseFactory create(
      CompilePhotoDrawUploadModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CompilePhotoDrawUploadModule_FetchDarftDetailUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchDarftDetailUsecase fetchDarftDetailUsecase(
      CompilePhotoDrawUploadModule instance, Repository repository, Context context) {
    // If the module returned null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.fetchDarftDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
