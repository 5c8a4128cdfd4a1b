/*
 * Delivers a FetchMyCollectBookUsecase: get() fetches a Repository and a Context from their
 * providers and passes them, with the stored module, to a static method. That method calls
 * HomePage_v2Module.fetchMyCollectBookUsecase and throws if the module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchMyCollectBookUsecaseFactory implements Factory<FetchMyCollectBookUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchMyCollectBookUsecaseFactory(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Providers are read in order, repository then context, on every invocation, with no result kept
   * between calls.
   */
  @Override
  public FetchMyCollectBookUsecase get() {
    return fetchMyCollectBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchMyCollectBookUsecaseFactory create(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchMyCollectBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Lets a caller that already has the repository and context build the use case directly, while
   * keeping the same non-null rule as get().
   */
  public static FetchMyCollectBookUsecase fetchMyCollectBookUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchMyCollectBookUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
