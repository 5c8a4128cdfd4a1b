/*
 * Supplies FetchNoticeUpdateUsecase instances through HomeNoticeModule.fetchNoticeUpdateUsecase.
 * The module reference and the Repository and Context providers are captured once in final fields.
 * get() resolves the providers on every call. The static helper is the single place where the
 * module is invoked and its result checked.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNoticeUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNoticeModule_FetchNoticeUpdateUsecaseFactory implements Factory<FetchNoticeUpdateUsecase> {
  private final HomeNoticeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeNoticeModule_FetchNoticeUpdateUsecaseFactory(HomeNoticeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchNoticeUpdateUsecase get() {
    // Dependencies are looked up per call, so the use case's Repository and Context are whatever
    // the providers return at that moment.
    return fetchNoticeUpdateUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeNoticeModule_FetchNoticeUpdateUsecaseFactory create(HomeNoticeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeNoticeModule_FetchNoticeUpdateUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchNoticeUpdateUsecase fetchNoticeUpdateUsecase(HomeNoticeModule instance,
      Repository reuPository, Context ct) {
    // A null use case from the module causes a NullPointerException here instead of leaking into
    // HomeNoticeModule_ProvideFactory or other consumers.
    return Preconditions.checkNotNull(
        instance.fetchNoticeUpdateUsecase(reuPository, ct), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
