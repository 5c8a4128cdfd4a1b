/*
 * Produces the OtherCommentContract Presenter through Dagger's Factory interface. The factory
 * holds the module and a provider for the home-comment use case. On each get() it takes a use case
 * from that provider and passes it to the static provide(), which delegates to the module and
 * rejects a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherCommentModule_ProvideFactory
  implements Factory<OtherCommentContract.Presenter> {
  private final OtherCommentModule module;

  private final Provider<FetchHomeCommentUsecase> fetchHomeCommentUsecaseProvider;

  public OtherCommentModule_ProvideFactory(
      OtherCommentModule module,
      Provider<FetchHomeCommentUsecase> fetchHomeCommentUsecaseProvider) {
    this.module = module;
    this.fetchHomeCommentUsecaseProvider = fetchHomeCommentUsecaseProvider;
  }

  @Override
  public OtherCommentContract.Presenter get() {
    // The use case is requested on every call, so each presenter receives whatever the provider
    // yields at that moment; nothing is reused here.
    return provide(module, fetchHomeCommentUsecaseProvider.get());
  }

  public static OtherCommentModule_ProvideFactory create(
      OtherCommentModule module,
      Provider<FetchHomeCommentUsecase> fetchHomeCommentUsecaseProvider) {
    return new OtherCommentModule_ProvideFactory(module, fetchHomeCommentUsecaseProvider);
  }

  public static OtherCommentContract.Presenter provide(OtherCommentModule instance,
      FetchHomeCommentUsecase fetchHomeCommentUsecase) {
    // A null presenter from the module triggers a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provide(fetchHomeCommentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
