/*
 * Turns OtherHomePageModule's fetchNoticeDeleteUsecase method into a Factory the dependency graph
 * can call. The constructor or create stores the module and the Repository and Context providers.
 * Each get() resolves both providers and hands them, with the module, to the static
 * fetchNoticeDeleteUsecase helper. That helper invokes the module method and rejects a null
 * result. Nothing is cached, so two get() calls yield two use cases unless the module itself
 * returns a shared one.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FetchNoticeDeleteUsecase through OtherHomePageModule and keeps no instance. Each get()
 * resolves the repository and context again and asks the module for a new use case.
 */
public final class OtherHomePageModule_FetchNoticeDeleteUsecaseFactory
  implements Factory<FetchNoticeDeleteUsecase> {
  private final OtherHomePageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OtherHomePageModule_FetchNoticeDeleteUsecaseFactory(OtherHomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    // Only the providers are stored. Nothing is resolved until get().
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchNoticeDeleteUsecase get() {
    // The repository provider is resolved before the context provider, and each is resolved once
    // per call.
    return fetchNoticeDeleteUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Gives the same result as the constructor; the arguments are stored as given, with no null
   * check at this point.
   */
  public static OtherHomePageModule_FetchNoticeDeleteUsecaseFactory create(
      OtherHomePageModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OtherHomePageModule_FetchNoticeDeleteUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase(OtherHomePageModule instance,
      Repository repository, Context ct) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.fetchNoticeDeleteUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
