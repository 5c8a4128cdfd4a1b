/*
 * Builds a FetchPublishUsecase on demand for the dependency graph. It pulls a Repository and a
 * Context from their providers and hands both to PublishOriActivityModule's fetchPublishUsecase
 * method. Nothing is cached: every get() asks both providers again and calls the module again.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishOriActivityModule_FetchPublishUsecaseFactory implements Factory<FetchPublishUsecase> {
  private final PublishOriActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PublishOriActivityModule_FetchPublishUsecaseFactory(
      PublishOriActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPublishUsecase get() {
    // Providers are resolved in argument order on each call, repository first and then context.
    return fetchPublishUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PublishOriActivityModule_FetchPublishUsecaseFactory create(
      PublishOriActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PublishOriActivityModule_FetchPublishUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPublishUsecase fetchPublishUsecase(PublishOriActivityModule instance,
      Repository repository, Context context) {
    // A null result from the module is not returned; it raises a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.fetchPublishUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
