/*
 * Builds the forget-password second-step presenter for Dagger by resolving two use cases from
 * their providers and handing them to ForgetTwoModule.provide. Each get() call pulls fresh values
 * from both providers, then goes through the static provide, which rejects a null result. The
 * static create is how wiring code obtains an instance, with the module and providers fixed at
 * construction.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.ForgetTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetTwoModule_ProvideFactory implements Factory<ForgetTwoContract.Presenter> {
  private final ForgetTwoModule module;

  /**
   * Supplies the first argument of the module's provide method; it is queried on every get().
   */
  private final Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider;

  /**
   * Supplies the second argument; it is resolved after the first because Java evaluates arguments
   * left to right.
   */
  private final Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider;

  public ForgetTwoModule_ProvideFactory(ForgetTwoModule module,
      Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider,
      Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider) {
    this.module = module;
    this.fetchRegisterOneUsecaseProvider = fetchRegisterOneUsecaseProvider;
    this.fetchRegisterCheckCodeUsecaseProvider = fetchRegisterCheckCodeUsecaseProvider;
  }

  @Override
  public ForgetTwoContract.Presenter get() {
    return provide(module, fetchRegisterOneUsecaseProvider.get(), fetchRegisterCheckCodeUsecaseProvider.get());
  }

  public static ForgetTwoModule_ProvideFactory create(ForgetTwoModule module,
      Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider,
      Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider) {
    return new ForgetTwoModule_ProvideFactory(module, fetchRegisterOneUsecaseProvider, fetchRegisterCheckCodeUsecaseProvider);
  }

  /**
   * Static so wiring code that already holds resolved use cases can call the module directly
   * without going through providers.
   */
  public static ForgetTwoContract.Presenter provide(ForgetTwoModule instance,
      FetchRegisterOneUsecase fetchRegisterOneUsecase,
      FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.provide(fetchRegisterOneUsecase, fetchRegisterCheckCodeUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
