/*
 * Supplies the newest-comment Presenter through Dagger's Factory interface. get() fetches a
 * FetchNewestCommentUsecase from the stored provider, passes it to NewestCommentModule.provide and
 * rejects a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestCommentModule_ProvideFactory implements Factory<NewestCommentFragmentContract.Presenter> {
  private final NewestCommentModule module;

  private final Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider;

  public NewestCommentModule_ProvideFactory(NewestCommentModule module,
      Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider) {
    this.module = module;
    this.fetchNewestCommentUsecaseProvider = fetchNewestCommentUsecaseProvider;
  }

  @Override
  public NewestCommentFragmentContract.Presenter get() {
    // The use case is requested anew on each get(), so every presenter gets whatever instance that
    // provider returns for that call.
    return provide(module, fetchNewestCommentUsecaseProvider.get());
  }

  public static NewestCommentModule_ProvideFactory create(NewestCommentModule module,
      Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider) {
    return new NewestCommentModule_ProvideFactory(module, fetchNewestCommentUsecaseProvider);
  }

  public static NewestCommentFragmentContract.Presenter provide(NewestCommentModule instance,
      FetchNewestCommentUsecase fetchNewestCommentUsecase) {
    // The static form builds the presenter straight from a module and a use case, with no factory
    // instance. A null return still ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchNewestCommentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
