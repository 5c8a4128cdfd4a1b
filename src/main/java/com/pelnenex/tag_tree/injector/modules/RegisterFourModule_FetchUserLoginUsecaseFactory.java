/*
 * Turns RegisterFourModule.fetchUserLoginUsecase into a Factory. An instance keeps the module plus
 * providers for Repository and Context, and get() draws one value from each provider and hands
 * them to the module method. The static proxy makes the same module call with values the caller
 * already holds. Both paths reject a null result by throwing a NullPointerException with the
 * message given.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterFourModule_FetchUserLoginUsecaseFactory implements Factory<FetchUserLoginUsecase> {
  private final RegisterFourModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RegisterFourModule_FetchUserLoginUsecaseFactory(
      RegisterFourModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * This runs again on every lookup, and the module returns a new login use case each time. The
   * repository provider is queried before the context provider because Java evaluates arguments
   * from left to right.
   */
  @Override
  public FetchUserLoginUsecase get() {
    return Preconditions.checkNotNull(
        module.fetchUserLoginUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterFourModule_FetchUserLoginUsecaseFactory create(
      RegisterFourModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RegisterFourModule_FetchUserLoginUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /** Proxies {@link RegisterFourModule#fetchUserLoginUsecase(Repository, Context)}. */
  public static FetchUserLoginUsecase fetchUserLoginUsecase(
      RegisterFourModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchUserLoginUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
