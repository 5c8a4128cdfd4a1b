/*
 * Makes a FetchDarftDetail_v2Usecase on request by combining the stored PhotoUploadModule with a
 * Repository and a Context read from their providers. The object is built through create or the
 * constructor, and get then passes everything to the static fetchDarftDetailUsecase method. That
 * static method calls the module and refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoUploadModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final PhotoUploadModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public PhotoUploadModule_FetchDarftDetailUsecaseFactory(PhotoUploadModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // The providers are consulted afresh on every call, and the module builds a new usecase each
    // time. The Repository is obtained before the Context.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PhotoUploadModule_FetchDarftDetailUsecaseFactory create(PhotoUploadModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PhotoUploadModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(PhotoUploadModule instance,
      Repository repository, Context ct) {
    // A null from the module turns into a NullPointerException with this message, so callers of
    // get always receive an object.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
