/*
 * Makes a FetchPublishUsecase on request. The constructor or create stores the module and the
 * Repository and Context providers. get reads both providers and passes the values to the static
 * fetchPublishUsecase method, which calls PhotoUploadModule.fetchPublishUsecase and checks the
 * result for null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoUploadModule_FetchPublishUsecaseFactory implements Factory<FetchPublishUsecase> {
  private final PhotoUploadModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public PhotoUploadModule_FetchPublishUsecaseFactory(PhotoUploadModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPublishUsecase get() {
    // Every call reads both providers and reaches a module method that constructs a new usecase,
    // so results are not shared. The Repository is read first.
    return fetchPublishUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PhotoUploadModule_FetchPublishUsecaseFactory create(PhotoUploadModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PhotoUploadModule_FetchPublishUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPublishUsecase fetchPublishUsecase(PhotoUploadModule instance,
      Repository repository, Context ct) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchPublishUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
