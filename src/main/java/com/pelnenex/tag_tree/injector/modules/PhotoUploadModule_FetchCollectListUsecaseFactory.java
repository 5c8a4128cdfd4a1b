/*
 * Makes a FetchCollectListUsecase on request by reading a Repository and a Context from their
 * providers and passing both to PhotoUploadModule.fetchCollectListUsecase. The instance path only
 * gathers the dependencies: first create or the constructor, then get. The static method makes the
 * module call and the null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoUploadModule_FetchCollectListUsecaseFactory implements Factory<FetchCollectListUsecase> {
  private final PhotoUploadModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public PhotoUploadModule_FetchCollectListUsecaseFactory(PhotoUploadModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCollectListUsecase get() {
    // Both providers are read again on every call, and the module method builds a new usecase each
    // time. The Repository is requested before the Context because of left-to-right argument
    // evaluation.
    return fetchCollectListUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PhotoUploadModule_FetchCollectListUsecaseFactory create(PhotoUploadModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PhotoUploadModule_FetchCollectListUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCollectListUsecase fetchCollectListUsecase(PhotoUploadModule instance,
      Repository repository, Context ct) {
    // A null result becomes a NullPointerException carrying this message rather than a null
    // injected value.
    return Preconditions.checkNotNull(instance.fetchCollectListUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
