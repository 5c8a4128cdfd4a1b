/*
 * Produces the InsDetailActivityContract.Presenter by gathering seven use cases and handing them
 * to InsDetailActivityModule.provideWorksDetailActivityPresenter. The constructor stores the
 * module and one provider for each use case. get calls every provider once, in constructor order,
 * and passes the results to the static helper, which rejects a null presenter. Nothing is cached,
 * so each get yields a presenter built from newly resolved use cases unless the providers
 * themselves reuse instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDelPostCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchInsDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchInsStarUsecase;
import com.pelnenex.tag_tree.domain.FetchSharePostUsecase;
import com.pelnenex.tag_tree.mvp.contract.InsDetailActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsDetailActivityModule_ProvideWorksDetailActivityPresenterFactory implements Factory<InsDetailActivityContract.Presenter> {
  private final InsDetailActivityModule module;

  /**
   * Holds the FetchInsDetailUsecase provider. The field is named after the module method
   * fetchWorksDetailActivityUsecase rather than after the type it supplies.
   */
  private final Provider<FetchInsDetailUsecase> fetchWorksDetailActivityUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  private final Provider<FetchInsLikeUsecase> fetchInsLikeUsecaseProvider;

  private final Provider<FetchInsStarUsecase> fetchInsStarUsecaseProvider;

  private final Provider<FetchInsLeavindUsecase> fetchInsLeavindUsecaseProvider;

  private final Provider<FetchSharePostUsecase> fetchSharePostUsecaseProvider;

  private final Provider<FetchDelPostCommentUsecase> fetchDelPostCommentUsecaseProvider;

  /**
   * Arguments come in this order: module, then providers for FetchInsDetailUsecase,
   * FetchFollowUsecase, FetchInsLikeUsecase, FetchInsStarUsecase, FetchInsLeavindUsecase,
   * FetchSharePostUsecase and FetchDelPostCommentUsecase. Every generic type is distinct, so
   * passing providers in the wrong slots fails to compile.
   */
  public InsDetailActivityModule_ProvideWorksDetailActivityPresenterFactory(InsDetailActivityModule module,
                                                                            Provider<FetchInsDetailUsecase> fetchWorksDetailActivityUsecaseProvider, Provider<FetchFollowUsecase> fetchFollowUsecaseProvider, Provider<FetchInsLikeUsecase> fetchInsLikeUsecaseProvider, Provider<FetchInsStarUsecase> fetchInsStarUsecaseProvider, Provider<FetchInsLeavindUsecase> fetchInsLeavindUsecaseProvider, Provider<FetchSharePostUsecase> fetchSharePostUsecaseProvider, Provider<FetchDelPostCommentUsecase> fetchDelPostCommentUsecaseProvider) {
    this.module = module;
    this.fetchWorksDetailActivityUsecaseProvider = fetchWorksDetailActivityUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
    this.fetchInsLikeUsecaseProvider = fetchInsLikeUsecaseProvider;
    this.fetchInsStarUsecaseProvider = fetchInsStarUsecaseProvider;
    this.fetchInsLeavindUsecaseProvider = fetchInsLeavindUsecaseProvider;
    this.fetchSharePostUsecaseProvider = fetchSharePostUsecaseProvider;
    this.fetchDelPostCommentUsecaseProvider = fetchDelPostCommentUsecaseProvider;
  }

  @Override
  public InsDetailActivityContract.Presenter get() {
    // The seven providers are resolved in a fixed sequence before the module runs. An exception
    // from any of them stops the remaining lookups, and no presenter is created.
    return provideWorksDetailActivityPresenter(module, fetchWorksDetailActivityUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchInsLikeUsecaseProvider.get(), fetchInsStarUsecaseProvider.get(), fetchInsLeavindUsecaseProvider.get(), fetchSharePostUsecaseProvider.get(), fetchDelPostCommentUsecaseProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order exactly and only stores references, so nothing is
   * resolved until get is called.
   */
  public static InsDetailActivityModule_ProvideWorksDetailActivityPresenterFactory create(InsDetailActivityModule module,
                                                                                          Provider<FetchInsDetailUsecase> fetchWorksDetailActivityUsecaseProvider, Provider<FetchFollowUsecase> fetchFollowUsecaseProvider, Provider<FetchInsLikeUsecase> fetchInsLikeUsecaseProvider, Provider<FetchInsStarUsecase> fetchInsStarUsecaseProvider, Provider<FetchInsLeavindUsecase> fetchInsLeavindUsecaseProvider, Provider<FetchSharePostUsecase> fetchSharePostUsecaseProvider, Provider<FetchDelPostCommentUsecase> fetchDelPostCommentUsecaseProvider) {
    return new InsDetailActivityModule_ProvideWorksDetailActivityPresenterFactory(module, fetchWorksDetailActivityUsecaseProvider, fetchFollowUsecaseProvider, fetchInsLikeUsecaseProvider, fetchInsStarUsecaseProvider, fetchInsLeavindUsecaseProvider, fetchSharePostUsecaseProvider, fetchDelPostCommentUsecaseProvider);
  }

  public static InsDetailActivityContract.Presenter provideWorksDetailActivityPresenter(InsDetailActivityModule instance,
                                                                                        FetchInsDetailUsecase fetchInsDetailUsecase, FetchFollowUsecase fetchFollowUsecase, FetchInsLikeUsecase fetchInsLikeUsecase, FetchInsStarUsecase fetchInsStarUsecase, FetchInsLeavindUsecase fetchInsLeavindUsecase, FetchSharePostUsecase fetchSharePostUsecase, FetchDelPostCommentUsecase fetchDelPostCommentUsecase) {
    return Preconditions.checkNotNull(instance.provideWorksDetailActivityPresenter(fetchInsDetailUsecase, fetchFollowUsecase, fetchInsLikeUsecase, fetchInsStarUsecase, fetchInsLeavindUsecase, fetchSharePostUsecase, fetchDelPostCommentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
