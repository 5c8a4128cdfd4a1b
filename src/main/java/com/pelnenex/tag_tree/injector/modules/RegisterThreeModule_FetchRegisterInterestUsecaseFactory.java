/*
 * Puts RegisterThreeModule.fetchRegisterInterestUsecase behind a Factory. The module plus
 * Repository and Context providers are captured at construction. Every get() pulls one value from
 * each provider and asks the module to build a new interest use case. The static proxy performs
 * the same module call for a caller that already has both values. Both routes turn a null result
 * into a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterThreeModule_FetchRegisterInterestUsecaseFactory
    implements Factory<FetchRegisterInterestUsecase> {
  private final RegisterThreeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RegisterThreeModule_FetchRegisterInterestUsecaseFactory(
      RegisterThreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Left-to-right argument evaluation means the repository is obtained before the context. Any
   * exception thrown by either provider propagates before the module method runs.
   */
  @Override
  public FetchRegisterInterestUsecase get() {
    return Preconditions.checkNotNull(
        module.fetchRegisterInterestUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator is the same as invoking the constructor with these three references.
   */
  public static RegisterThreeModule_FetchRegisterInterestUsecaseFactory create(
      RegisterThreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RegisterThreeModule_FetchRegisterInterestUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Proxies {@link RegisterThreeModule#fetchRegisterInterestUsecase(Repository, Context)}.
   */
  public static FetchRegisterInterestUsecase fetchRegisterInterestUsecase(
      RegisterThreeModule instance, Repository repository, Context context) {
    // The caller's own Repository and Context are used here, and the stored providers play no
    // part.
    return Preconditions.checkNotNull(
        instance.fetchRegisterInterestUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
