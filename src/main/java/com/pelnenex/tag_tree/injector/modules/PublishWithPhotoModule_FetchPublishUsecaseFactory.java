/*
 * Builds FetchPublishUsecase instances for the photo-publish graph. It passes a freshly resolved
 * Repository and Context to PublishWithPhotoModule's fetchPublishUsecase, with nothing cached
 * across get() calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishWithPhotoModule_FetchPublishUsecaseFactory implements Factory<FetchPublishUsecase> {
  private final PublishWithPhotoModule module;

  /**
   * Source of the Repository handed to the use case as its first constructor argument.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PublishWithPhotoModule_FetchPublishUsecaseFactory(
      PublishWithPhotoModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPublishUsecase get() {
    // Any exception thrown by either provider propagates unchanged from this call.
    return fetchPublishUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PublishWithPhotoModule_FetchPublishUsecaseFactory create(
      PublishWithPhotoModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PublishWithPhotoModule_FetchPublishUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPublishUsecase fetchPublishUsecase(PublishWithPhotoModule instance,
      Repository repository, Context context) {
    // A null use case is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchPublishUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
