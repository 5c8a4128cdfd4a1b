/*
 * Supplies the ForgetThreeContract.Presenter by fetching one FetchEditPassUsecase from its
 * provider and passing it to ForgetThreeModule.provide, which returns a new ForgetThreePresenter.
 * Each get() repeats the lookup and construction. The static provide method applies the non-null
 * check for both the factory and direct callers.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchEditPassUsecase;
import com.pelnenex.tag_tree.mvp.contract.ForgetThreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetThreeModule_ProvideFactory implements Factory<ForgetThreeContract.Presenter> {
  private final ForgetThreeModule module;

  private final Provider<FetchEditPassUsecase> fetchEditPassUsecaseProvider;

  /**
   * The module and provider are stored unchecked, and nothing is resolved until get() runs.
   */
  public ForgetThreeModule_ProvideFactory(ForgetThreeModule module,
      Provider<FetchEditPassUsecase> fetchEditPassUsecaseProvider) {
    this.module = module;
    this.fetchEditPassUsecaseProvider = fetchEditPassUsecaseProvider;
  }

  @Override
  public ForgetThreeContract.Presenter get() {
    return provide(module, fetchEditPassUsecaseProvider.get());
  }

  public static ForgetThreeModule_ProvideFactory create(ForgetThreeModule module,
      Provider<FetchEditPassUsecase> fetchEditPassUsecaseProvider) {
    return new ForgetThreeModule_ProvideFactory(module, fetchEditPassUsecaseProvider);
  }

  public static ForgetThreeContract.Presenter provide(ForgetThreeModule instance,
      FetchEditPassUsecase fetchEditPassUsecase) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provide(fetchEditPassUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
