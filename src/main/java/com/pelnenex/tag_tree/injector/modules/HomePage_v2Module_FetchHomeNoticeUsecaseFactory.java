/*
 * Supplies a FetchHomeNoticeUsecase on demand by resolving a Repository and a Context from their
 * providers and handing both to HomePage_v2Module.fetchHomeNoticeUsecase. The static method holds
 * the module call and its null check, so get() and callers that already hold both values share one
 * path.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchHomeNoticeUsecaseFactory implements Factory<FetchHomeNoticeUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchHomeNoticeUsecaseFactory(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Both providers are queried on every call, repository first, so each request gets whatever
   * those providers currently yield.
   */
  @Override
  public FetchHomeNoticeUsecase get() {
    return fetchHomeNoticeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchHomeNoticeUsecaseFactory create(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchHomeNoticeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below instead of
   * a null use case.
   */
  public static FetchHomeNoticeUsecase fetchHomeNoticeUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHomeNoticeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
