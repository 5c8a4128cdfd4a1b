/*
 * Supplies FetchCollectListUsecase objects for the publish graph. get() reads a Repository and a
 * Context from the stored providers and passes them, with the module, to the static
 * fetchCollectListUsecase method. That method has the module build a new use case and throws a
 * NullPointerException if it returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePublishModule_FetchCollectListUsecaseFactory
    implements Factory<FetchCollectListUsecase> {
  private final CompilePublishModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CompilePublishModule_FetchCollectListUsecaseFactory(
      CompilePublishModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCollectListUsecase get() {
    // Providers are queried on each call, Repository before Context, with no caching in this
    // class.
    return fetchCollectListUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CompilePublishModule_FetchCollectListUsecaseFactory create(
      CompilePublishModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CompilePublishModule_FetchCollectListUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Usable directly when a Repository and Context are already at hand, skipping the providers.
   */
  public static FetchCollectListUsecase fetchCollectListUsecase(
      CompilePublishModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchCollectListUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
