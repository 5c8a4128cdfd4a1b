/*
 * Exposes AnswerResultModule.provide as a Dagger Factory for AnswerResultContract.Presenter. get
 * asks the stored provider for a FetchAnswerUpdateUsecase and passes it to the module, which
 * returns a new AnswerResultPresenter around it. create defers all work until get, and the static
 * provide proxy accepts an existing usecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAnswerUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.AnswerResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnswerResultModule_ProvideFactory implements Factory<AnswerResultContract.Presenter> {
  private final AnswerResultModule module;

  private final Provider<FetchAnswerUpdateUsecase> fetchAnswerUpdateUsecaseProvider;

  public AnswerResultModule_ProvideFactory(AnswerResultModule module,
      Provider<FetchAnswerUpdateUsecase> fetchAnswerUpdateUsecaseProvider) {
    this.module = module;
    this.fetchAnswerUpdateUsecaseProvider = fetchAnswerUpdateUsecaseProvider;
  }

  @Override
  public AnswerResultContract.Presenter get() {
    // The provider is consulted on every call, so presenters are not shared. A null presenter
    // makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provide(fetchAnswerUpdateUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswerResultModule_ProvideFactory create(AnswerResultModule module,
      Provider<FetchAnswerUpdateUsecase> fetchAnswerUpdateUsecaseProvider) {
    return new AnswerResultModule_ProvideFactory(module, fetchAnswerUpdateUsecaseProvider);
  }

  /** Proxies {@link AnswerResultModule#provide(FetchAnswerUpdateUsecase)}. */
  public static AnswerResultContract.Presenter provide(
      AnswerResultModule instance, FetchAnswerUpdateUsecase usecase) {
    // Same null check, with no provider involved.
    return Preconditions.checkNotNull(instance.provide(usecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
