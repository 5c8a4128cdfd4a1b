/*
 * Wraps OtherHomePageModule's follow use case method in a Factory that other bindings can depend
 * on. create() pairs the module with two upstream providers, get() pulls a Repository and a
 * Context from them, and the static method calls the module and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FetchFollowUsecase through OtherHomePageModule and keeps no instance. Each get()
 * resolves the repository and context again and asks the module for a new use case.
 */
public final class OtherHomePageModule_FetchFollowUsecaseFactory
  implements Factory<FetchFollowUsecase> {
  private final OtherHomePageModule module;

  /**
   * Queried on every get(), so whether the same Repository comes back each time depends on how
   * this provider is scoped, not on this class.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OtherHomePageModule_FetchFollowUsecaseFactory(OtherHomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    // Only the providers are stored. Nothing is resolved until get().
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // Arguments are evaluated left to right, so the Repository is resolved before the Context; if
    // either provider throws, the module method is never reached.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Builds the same object as the constructor and checks none of its arguments, so a null provider
   * only fails later, inside get().
   */
  public static OtherHomePageModule_FetchFollowUsecaseFactory create(
      OtherHomePageModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OtherHomePageModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(OtherHomePageModule instance,
      Repository repository, Context ct) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.fetchFollowUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
