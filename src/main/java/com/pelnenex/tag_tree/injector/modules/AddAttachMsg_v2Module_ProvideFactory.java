/*
 * Factory for the AddAttachMsg_v2Contract.Presenter binding. get() resolves the
 * FetchCreateNewArticleUsecase provider first and the FetchDarftDetail_v2Usecase provider second.
 * It hands both to AddAttachMsg_v2Module.provide, which returns a new AddAttachMsg_v2Presenter.
 * The field holding the second provider is named fetchDarftDetailUsecaseProvider, after the module
 * method rather than the type.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddAttachMsg_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachMsg_v2Module_ProvideFactory implements Factory<AddAttachMsg_v2Contract.Presenter> {
  private final AddAttachMsg_v2Module module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  public AddAttachMsg_v2Module_ProvideFactory(
      AddAttachMsg_v2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public AddAttachMsg_v2Contract.Presenter get() {
    // Both providers are read again on every call, so each presenter gets the use cases those
    // providers return at that moment.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  public static AddAttachMsg_v2Module_ProvideFactory create(
      AddAttachMsg_v2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    return new AddAttachMsg_v2Module_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  /**
   * Static so a caller holding both use cases can build the presenter without providers.
   */
  public static AddAttachMsg_v2Contract.Presenter provide(AddAttachMsg_v2Module instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase) {
    // A null presenter is rejected with a NullPointerException, because provide is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
