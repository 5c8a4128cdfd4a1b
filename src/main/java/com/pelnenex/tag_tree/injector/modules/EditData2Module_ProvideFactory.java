/*
 * Creates an EditDataContract.Presenter on each get(). It resolves the create-new-article use case
 * first and the draft-detail use case second, then passes both to EditData2Module.provide. The
 * static provide applies the same call with a null check on the result, and create just calls the
 * constructor. The factory holds only the module and the two providers given to it.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.EditDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditData2Module_ProvideFactory implements Factory<EditDataContract.Presenter> {
  private final EditData2Module module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  public EditData2Module_ProvideFactory(EditData2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public EditDataContract.Presenter get() {
    // If the first provider throws, the second is never resolved, because Java evaluates these
    // arguments in order.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  public static EditData2Module_ProvideFactory create(EditData2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    return new EditData2Module_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  public static EditDataContract.Presenter provide(EditData2Module instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase) {
    // The null check covers only the presenter the module returns, not the two use cases passed
    // in.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
