/*
 * Assembles the EditPostContract.Presenter from a create use case and an update use case. get()
 * asks each provider for its use case, then EditPostModule.provide wraps the pair in a new
 * EditDostPresenter, so every call yields a separate presenter. The static provide method enforces
 * the non-null rule for both the factory path and direct callers.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditPostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPostModule_ProvideFactory implements Factory<EditPostContract.Presenter> {
  private final EditPostModule module;

  private final Provider<FetchInsCreateUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchInsUpdateUsecase> fetchDarftDetailUsecaseProvider;

  public EditPostModule_ProvideFactory(EditPostModule module,
      Provider<FetchInsCreateUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchInsUpdateUsecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public EditPostContract.Presenter get() {
    // The create use case is fetched first and passed first, matching the parameter order of
    // EditPostModule.provide.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  public static EditPostModule_ProvideFactory create(EditPostModule module,
      Provider<FetchInsCreateUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchInsUpdateUsecase> fetchDarftDetailUsecaseProvider) {
    return new EditPostModule_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  public static EditPostContract.Presenter provide(EditPostModule instance,
      FetchInsCreateUsecase fetchCreateNewArticleUsecase,
      FetchInsUpdateUsecase fetchDarftDetailUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
