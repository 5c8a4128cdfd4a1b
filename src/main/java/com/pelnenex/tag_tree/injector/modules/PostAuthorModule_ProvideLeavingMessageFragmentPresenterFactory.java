/*
 * Builds PostAuthorContract.Presenter instances on request by taking one of each of four use cases
 * from its providers and passing them to PostAuthorModule.provideLeavingMessageFragmentPresenter.
 * The constructor and the static create method only store the module and providers. No dependency
 * is resolved until get() runs, and each get() call asks every provider again. The static proxy
 * forwards to the module and throws a NullPointerException with the given message if the result is
 * null, so get() never returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.domain.FetchInsAuthorLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostAuthorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostAuthorModule_ProvideLeavingMessageFragmentPresenterFactory
    implements Factory<PostAuthorContract.Presenter> {
  private final PostAuthorModule module;

  /**
   * Supplies the FetchInsAuthorLeavindUsecase, which goes in as the module method's first
   * argument.
   */
  private final Provider<FetchInsAuthorLeavindUsecase> fetchInsAllLeavindUsecaseProvider;

  private final Provider<FetchInsLeavindUsecase> fetchInsLeavindUsecaseProvider;

  private final Provider<FetchInsLikeUsecase> fetchInsLikeUsecaseProvider;

  private final Provider<FetchDelPostLeavingUsecase> fetchDelPostLeavingUsecaseProvider;

  public PostAuthorModule_ProvideLeavingMessageFragmentPresenterFactory(
      PostAuthorModule module,
      Provider<FetchInsAuthorLeavindUsecase> fetchInsAllLeavindUsecaseProvider,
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
  public PostAuthorContract.Presenter get() {
    // Java evaluates the four get() calls left to right, so the providers are queried in the
    // module method's parameter order. An exception from one provider stops the later ones from
    // running.
    return provideLeavingMessageFragmentPresenter(
        module,
        fetchInsAllLeavindUsecaseProvider.get(),
        fetchInsLeavindUsecaseProvider.get(),
        fetchInsLikeUsecaseProvider.get(),
        fetchDelPostLeavingUsecaseProvider.get());
  }

  /**
   * Only wraps the constructor and neither checks nor calls any provider. A null provider
   * therefore surfaces later, as a NullPointerException in get().
   */
  public static PostAuthorModule_ProvideLeavingMessageFragmentPresenterFactory
      create(
          PostAuthorModule module,
          Provider<FetchInsAuthorLeavindUsecase> fetchInsAllLeavindUsecaseProvider,
          Provider<FetchInsLeavindUsecase>
              fetchInsLeavindUsecaseProvider,
          Provider<FetchInsLikeUsecase> fetchInsLikeUsecaseProvider,
          Provider<FetchDelPostLeavingUsecase>
              fetchDelPostLeavingUsecaseProvider) {
    return new PostAuthorModule_ProvideLeavingMessageFragmentPresenterFactory(
        module,
        fetchInsAllLeavindUsecaseProvider,
        fetchInsLeavindUsecaseProvider,
        fetchInsLikeUsecaseProvider,
        fetchDelPostLeavingUsecaseProvider);
  }

  /** Proxies {@link PostAuthorModule#provideLeavingMessageFragmentPresenter(FetchInsAuthorLeavindUsecase, FetchInsLeavindUsecase, FetchInsLikeUsecase, FetchDelPostLeavingUsecase)}. */
  public static PostAuthorContract.Presenter
      provideLeavingMessageFragmentPresenter(
          PostAuthorModule instance,
          FetchInsAuthorLeavindUsecase fetchInsAuthorLeavindUsecase,
          FetchInsLeavindUsecase fetchInsLeavindUsecase,
          FetchInsLikeUsecase fetchInsLikeUsecase,
          FetchDelPostLeavingUsecase fetchDelPostLeavingUsecase) {
    // A null from the module is not passed on: checkNotNull throws a NullPointerException with
    // this message instead.
    return Preconditions.checkNotNull(
        instance.provideLeavingMessageFragmentPresenter(
            fetchInsAuthorLeavindUsecase,
            fetchInsLeavindUsecase,
            fetchInsLikeUsecase,
            fetchDelPostLeavingUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
