/*
 * Supplies FetchDarftDetailUsecase objects for the photo-upload graph. Each get() reads a
 * Repository and a Context from the stored providers. The static fetchDarftDetailUsecase method
 * then asks the module for a new use case and refuses a null one.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePhotoUploadModule_FetchDarftDetailUsecaseFactory
    implements Factory<FetchDarftDetailUsecase> {
  private final CompilePhotoUploadModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CompilePhotoUploadModule_FetchDarftDetailUsecaseFactory(
      CompilePhotoUploadModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    // The constructor and create only store their arguments; no provider is queried until get()
    // runs.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDarftDetailUsecase get() {
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CompilePhotoUploadModule_FetchDarftDetailUsecaseFactory create(
      CompilePhotoUploadModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CompilePhotoUploadModule_FetchDarftDetailUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchDarftDetailUsecase fetchDarftDetailUsecase(
      CompilePhotoUploadModule instance, Repository repository, Context context) {
    // A null from the module becomes a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        instance.fetchDarftDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
