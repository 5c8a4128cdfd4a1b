/*
 * Supplies a FetchNoticeDeleteUsecase to the dependency graph. Each get() pulls a Repository and a
 * Context from their providers and hands them to HomePageModule's fetchNoticeDeleteUsecase method.
 * The static helper wraps that call in a null check, so a module method that returns null fails
 * right away instead of passing null onward.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageModule_FetchNoticeDeleteUsecaseFactory implements Factory<FetchNoticeDeleteUsecase> {
  private final HomePageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePageModule_FetchNoticeDeleteUsecaseFactory(HomePageModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchNoticeDeleteUsecase get() {
    // Both providers are asked again on every call, and the factory keeps no instance of its own,
    // so any reuse depends on the providers and the module.
    return fetchNoticeDeleteUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePageModule_FetchNoticeDeleteUsecaseFactory create(HomePageModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePageModule_FetchNoticeDeleteUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase(HomePageModule instance,
      Repository repository, Context ct) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.fetchNoticeDeleteUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
