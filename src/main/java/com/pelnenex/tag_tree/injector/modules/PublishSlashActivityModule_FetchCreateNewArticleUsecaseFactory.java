/*
 * Produces a FetchCreateNewArticleUsecase for the dependency graph. On every get() it takes a
 * Repository and a Context from its providers and delegates to PublishSlashActivityModule, which
 * constructs the use case from them. No instance is reused between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishSlashActivityModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final PublishSlashActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PublishSlashActivityModule_FetchCreateNewArticleUsecaseFactory(
      PublishSlashActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Static entry point with the same effect as the public constructor; it stores the providers
   * without resolving them, so nothing is built until get() runs.
   */
  public static PublishSlashActivityModule_FetchCreateNewArticleUsecaseFactory create(
      PublishSlashActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PublishSlashActivityModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      PublishSlashActivityModule instance, Repository repository, Context context) {
    // Guards against the module returning null by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
