/*
 * Hands out FetchPublishUsecase objects for PublishSlashActivityModule. get() pulls a Repository
 * and a Context from its providers and lets the module construct the use case from them, with
 * nothing cached between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishSlashActivityModule_FetchPublishUsecaseFactory implements Factory<FetchPublishUsecase> {
  private final PublishSlashActivityModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Provider of the Context that becomes the use case's second constructor argument.
   */
  private final Provider<Context> ctProvider;

  public PublishSlashActivityModule_FetchPublishUsecaseFactory(
      PublishSlashActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPublishUsecase get() {
    // The Repository is resolved before the Context on each call.
    return fetchPublishUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PublishSlashActivityModule_FetchPublishUsecaseFactory create(
      PublishSlashActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PublishSlashActivityModule_FetchPublishUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPublishUsecase fetchPublishUsecase(PublishSlashActivityModule instance,
      Repository repository, Context context) {
    // A null from the module is rejected with a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.fetchPublishUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
