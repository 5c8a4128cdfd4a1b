/*
 * Builds the home page presenter, HomePageContract.Presenter, from twelve use cases. The factory
 * holds the module and one provider per use case. get() resolves every provider in a fixed order
 * and passes the results by position to HomePageModule.provide, going through the static provide
 * helper, which rejects a null result. create is a static shortcut to the constructor and takes
 * its arguments in the same order.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageModule_ProvideFactory implements Factory<HomePageContract.Presenter> {
  /**
   * The module instance whose provide method builds the presenter; this factory only gathers and
   * forwards the arguments.
   */
  private final HomePageModule module;

  private final Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider;

  private final Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider;

  private final Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider;

  private final Provider<FetchHomeNoticeUsecase> fetchHomeNoticeUsecaseProvider;

  private final Provider<FetchNoticeDeleteUsecase> fetchNoticeDeleteUsecaseProvider;

  private final Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider;

  private final Provider<FetchLogCountUsecase> fetchLogCountUsecaseProvider;

  private final Provider<FetchFeedBackUsecase> fetchFeedBackUsecaseProvider;

  private final Provider<FetchHideAuthorUsecase> fetchHideAuthorUsecaseProvider;

  /**
   * This field holds a FetchHomeBookCreateUsecase provider despite its name. It lines up with the
   * module parameter fetchMyCreateLoadUsecase, so match it by type and position, not by name.
   */
  private final Provider<FetchHomeBookCreateUsecase> fetchMyCreateLoadUsecaseProvider;

  private final Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider;

  private final Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider;

  /**
   * Providers are only stored here; no use case is built until get() runs. Every parameter has its
   * own distinct type, so passing two of them in the wrong order fails to compile rather than
   * silently mixing up use cases.
   */
  public HomePageModule_ProvideFactory(HomePageModule module,
      Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider,
      Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider,
      Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider,
      Provider<FetchHomeNoticeUsecase> fetchHomeNoticeUsecaseProvider,
      Provider<FetchNoticeDeleteUsecase> fetchNoticeDeleteUsecaseProvider,
      Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider,
      Provider<FetchLogCountUsecase> fetchLogCountUsecaseProvider,
      Provider<FetchFeedBackUsecase> fetchFeedBackUsecaseProvider,
      Provider<FetchHideAuthorUsecase> fetchHideAuthorUsecaseProvider,
      Provider<FetchHomeBookCreateUsecase> fetchMyCreateLoadUsecaseProvider,
      Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
      Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider) {
    this.module = module;
    this.fetchHomePageUsecaseProvider = fetchHomePageUsecaseProvider;
    this.fetchHomeCollectUsecaseProvider = fetchHomeCollectUsecaseProvider;
    this.fetchHomeWorkUsecaseProvider = fetchHomeWorkUsecaseProvider;
    this.fetchHomeNoticeUsecaseProvider = fetchHomeNoticeUsecaseProvider;
    this.fetchNoticeDeleteUsecaseProvider = fetchNoticeDeleteUsecaseProvider;
    this.fetchHomeLogWorkUsecaseProvider = fetchHomeLogWorkUsecaseProvider;
    this.fetchLogCountUsecaseProvider = fetchLogCountUsecaseProvider;
    this.fetchFeedBackUsecaseProvider = fetchFeedBackUsecaseProvider;
    this.fetchHideAuthorUsecaseProvider = fetchHideAuthorUsecaseProvider;
    this.fetchMyCreateLoadUsecaseProvider = fetchMyCreateLoadUsecaseProvider;
    this.fetchMyCollectBookUsecaseProvider = fetchMyCollectBookUsecaseProvider;
    this.fetchBookCountUsecaseProvider = fetchBookCountUsecaseProvider;
  }

  @Override
  public HomePageContract.Presenter get() {
    // Java evaluates these arguments left to right, so the twelve providers are resolved in field
    // order before the module is called. If any provider throws, the module's provide is never
    // reached. A fresh call to the module happens on every get().
    return provide(module, fetchHomePageUsecaseProvider.get(), fetchHomeCollectUsecaseProvider.get(), fetchHomeWorkUsecaseProvider.get(), fetchHomeNoticeUsecaseProvider.get(), fetchNoticeDeleteUsecaseProvider.get(), fetchHomeLogWorkUsecaseProvider.get(), fetchLogCountUsecaseProvider.get(), fetchFeedBackUsecaseProvider.get(), fetchHideAuthorUsecaseProvider.get(), fetchMyCreateLoadUsecaseProvider.get(), fetchMyCollectBookUsecaseProvider.get(), fetchBookCountUsecaseProvider.get());
  }

  /**
   * Takes exactly the constructor's parameters in the same order and just wraps them in a new
   * factory, so callers can use either one.
   */
  public static HomePageModule_ProvideFactory create(HomePageModule module,
      Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider,
      Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider,
      Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider,
      Provider<FetchHomeNoticeUsecase> fetchHomeNoticeUsecaseProvider,
      Provider<FetchNoticeDeleteUsecase> fetchNoticeDeleteUsecaseProvider,
      Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider,
      Provider<FetchLogCountUsecase> fetchLogCountUsecaseProvider,
      Provider<FetchFeedBackUsecase> fetchFeedBackUsecaseProvider,
      Provider<FetchHideAuthorUsecase> fetchHideAuthorUsecaseProvider,
      Provider<FetchHomeBookCreateUsecase> fetchMyCreateLoadUsecaseProvider,
      Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
      Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider) {
    return new HomePageModule_ProvideFactory(module, fetchHomePageUsecaseProvider, fetchHomeCollectUsecaseProvider, fetchHomeWorkUsecaseProvider, fetchHomeNoticeUsecaseProvider, fetchNoticeDeleteUsecaseProvider, fetchHomeLogWorkUsecaseProvider, fetchLogCountUsecaseProvider, fetchFeedBackUsecaseProvider, fetchHideAuthorUsecaseProvider, fetchMyCreateLoadUsecaseProvider, fetchMyCollectBookUsecaseProvider, fetchBookCountUsecaseProvider);
  }

  /**
   * Lets callers that already hold built use cases create the presenter directly, bypassing the
   * providers. The arguments are forwarded unchanged and in the same order to instance.provide,
   * and a null return becomes a NullPointerException carrying the message below.
   */
  public static HomePageContract.Presenter provide(HomePageModule instance,
      FetchHomePageUsecase fetchHomePageUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase,
      FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeNoticeUsecase fetchHomeNoticeUsecase,
      FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase,
      FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase, FetchLogCountUsecase fetchLogCountUsecase,
      FetchFeedBackUsecase fetchFeedBackUsecase, FetchHideAuthorUsecase fetchHideAuthorUsecase,
      FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase,
      FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
      FetchBookCountUsecase fetchBookCountUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchHomePageUsecase, fetchHomeCollectUsecase, fetchHomeWorkUsecase, fetchHomeNoticeUsecase, fetchNoticeDeleteUsecase, fetchHomeLogWorkUsecase, fetchLogCountUsecase, fetchFeedBackUsecase, fetchHideAuthorUsecase, fetchMyCreateLoadUsecase, fetchMyCollectBookUsecase, fetchBookCountUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
