/*
 * Produces FetchNoticeLoadUsecase objects by forwarding to
 * HomeNoticeModule.fetchNoticeLoadUsecase. A Repository and a Context are drawn from the stored
 * providers on each get(). The static helper performs the module call and rejects a null result.
 * create is a static factory that mirrors the constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNoticeLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNoticeModule_FetchNoticeLoadUsecaseFactory implements Factory<FetchNoticeLoadUsecase> {
  private final HomeNoticeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeNoticeModule_FetchNoticeLoadUsecaseFactory(HomeNoticeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchNoticeLoadUsecase get() {
    // No caching happens here. Every call resolves both dependencies and asks the module for a new
    // use case.
    return fetchNoticeLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeNoticeModule_FetchNoticeLoadUsecaseFactory create(HomeNoticeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeNoticeModule_FetchNoticeLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchNoticeLoadUsecase fetchNoticeLoadUsecase(HomeNoticeModule instance,
      Repository reuPository, Context ct) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // preserving the non-null binding.
    return Preconditions.checkNotNull(
        instance.fetchNoticeLoadUsecase(reuPository, ct), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
