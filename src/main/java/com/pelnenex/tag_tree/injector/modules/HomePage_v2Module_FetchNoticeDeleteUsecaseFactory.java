/*
 * Supplies a FetchNoticeDeleteUsecase by passing a Repository and a Context, each taken from a
 * provider, to HomePage_v2Module.fetchNoticeDeleteUsecase. The static method centralises that call
 * and its null check, so get() only has to resolve the two inputs first.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchNoticeDeleteUsecaseFactory implements Factory<FetchNoticeDeleteUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchNoticeDeleteUsecaseFactory(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * No caching: each call re-reads both providers, repository first, and asks the module for a use
   * case again.
   */
  @Override
  public FetchNoticeDeleteUsecase get() {
    return fetchNoticeDeleteUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchNoticeDeleteUsecaseFactory create(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchNoticeDeleteUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Callable directly with resolved values; a null result from the module raises
   * NullPointerException with the message below.
   */
  public static FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchNoticeDeleteUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
