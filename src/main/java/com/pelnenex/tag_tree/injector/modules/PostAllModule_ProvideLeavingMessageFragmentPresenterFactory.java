/*
 * Assembles a PostAllContract.Presenter from four usecase providers. get() reads each provider
 * once, in the order all-leaving, leaving, like, delete, and hands the four values to
 * PostAllModule's presenter method via the static helper. That helper fails with
 * NullPointerException if the module returns null. The factory holds only the module and the
 * providers, so every get() repeats the four lookups and builds through the module again.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.domain.FetchInsAllLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostAllContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostAllModule_ProvideLeavingMessageFragmentPresenterFactory implements Factory<PostAllContract.Presenter> {
  private final PostAllModule module;

  /**
   * Each of these four providers is read once per get(). Their own bindings decide whether a
   * usecase is new or shared.
   */
  private final Provider<FetchInsAllLeavindUsecase> fetchInsAllLeavindUsecaseProvider;

  private final Provider<FetchInsLeavindUsecase> fetchInsLeavindUsecaseProvider;

  private final Provider<FetchInsLikeUsecase> fetchInsLikeUsecaseProvider;

  private final Provider<FetchDelPostLeavingUsecase> fetchDelPostLeavingUsecaseProvider;

  public PostAllModule_ProvideLeavingMessageFragmentPresenterFactory(PostAllModule module,
      Provider<FetchInsAllLeavindUsecase> fetchInsAllLeavindUsecaseProvider,
      Provider<FetchInsLeavindUsecase> fetchInsLeavindUsecaseProvider,
      Provider<FetchInsLikeUsecase> fetchInsLikeUsecaseProvider,
      Provider<FetchDelPostLeavingUsecase> fetchDelPostLeavingUsecaseProvider) {
    this.module = module;
    this.fetchInsAllLeavindUsecaseProvider = fetchInsAllLeavindUsecaseProvider;
    this.fetchInsLeavindUsecaseProvider = fetchInsLeavindUsecaseProvider;
    this.fetchInsLikeUsecaseProvider = fetchInsLikeUsecaseProvider;
    this.fetchDelPostLeavingUsecaseProvider = fetchDelPostLeavingUsecaseProvider;
  }

  @Override
  public PostAllContract.Presenter get() {
    // The values are passed by position, so this order must stay in line with the module method's
    // parameters.
    return provideLeavingMessageFragmentPresenter(module, fetchInsAllLeavindUsecaseProvider.get(), fetchInsLeavindUsecaseProvider.get(), fetchInsLikeUsecaseProvider.get(), fetchDelPostLeavingUsecaseProvider.get());
  }

  public static PostAllModule_ProvideLeavingMessageFragmentPresenterFactory create(
      PostAllModule module,
      Provider<FetchInsAllLeavindUsecase> fetchInsAllLeavindUsecaseProvider,
      Provider<FetchInsLeavindUsecase> fetchInsLeavindUsecaseProvider,
      Provider<FetchInsLikeUsecase> fetchInsLikeUsecaseProvider,
      Provider<FetchDelPostLeavingUsecase> fetchDelPostLeavingUsecaseProvider) {
    return new PostAllModule_ProvideLeavingMessageFragmentPresenterFactory(module, fetchInsAllLeavindUsecaseProvider, fetchInsLeavindUsecaseProvider, fetchInsLikeUsecaseProvider, fetchDelPostLeavingUsecaseProvider);
  }

  /**
   * Can be called with already-built usecases, bypassing the providers. The result still goes
   * through the null check.
   */
  public static PostAllContract.Presenter provideLeavingMessageFragmentPresenter(
      PostAllModule instance, FetchInsAllLeavindUsecase fetchInsAllLeavindUsecase,
      FetchInsLeavindUsecase fetchInsLeavindUsecase, FetchInsLikeUsecase fetchInsLikeUsecase,
      FetchDelPostLeavingUsecase fetchDelLeaving) {
    return Preconditions.checkNotNull(instance.provideLeavingMessageFragmentPresenter(fetchInsAllLeavindUsecase, fetchInsLeavindUsecase, fetchInsLikeUsecase, fetchDelLeaving), "Cannot return null from a non-@Nullable @Provides method");
  }
}
