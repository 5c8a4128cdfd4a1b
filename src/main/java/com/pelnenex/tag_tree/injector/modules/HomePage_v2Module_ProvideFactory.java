/*
 * Assembles the HomePage_v2 presenter: on each get() it takes one instance from each of thirteen
 * use-case providers and passes them, in a fixed order, to HomePage_v2Module.provide, returning
 * the result as HomePage_v2Contract.Presenter. Eight of those use-case types have their own
 * factories in this package that also route through HomePage_v2Module, so resolving the presenter
 * can fan out into repository and context lookups. The static provide method holds the module call
 * and null check, which both get() and any caller with ready-made use cases use.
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
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePage_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory extends Provider, so this object can be handed anywhere a
 * Provider<HomePage_v2Contract.Presenter> is expected.
 */
public final class HomePage_v2Module_ProvideFactory implements Factory<HomePage_v2Contract.Presenter> {
  /**
   * Module whose provide method builds the presenter; the same instance is reused for every get().
   */
  private final HomePage_v2Module module;

  /**
   * First of thirteen providers; each is read exactly once per get() and nothing is cached here,
   * so repeated get() calls ask every provider again.
   */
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
   * Named for the module's fetchMyCreateLoadUsecase binding but typed as
   * FetchHomeBookCreateUsecase; it fills the tenth argument of provide.
   */
  private final Provider<FetchHomeBookCreateUsecase> fetchMyCreateLoadUsecaseProvider;

  private final Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider;

  private final Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider;

  private final Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider;

  /**
   * Stores each provider without calling it, so no use case is created until get() runs; the
   * parameter order matches get() and provide.
   */
  public HomePage_v2Module_ProvideFactory(
      HomePage_v2Module module,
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
      Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider,
      Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider) {
    // Plain assignment with no null checks; a null provider only shows up as a
    // NullPointerException when get() dereferences it.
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
    this.fetchInsTypeUsecaseProvider = fetchInsTypeUsecaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order, home
   * page first and ins type last; a provider that throws stops the build before the module is
   * reached, and the use cases created before it go unused.
   */
  @Override
  public HomePage_v2Contract.Presenter get() {
    return provide(module, fetchHomePageUsecaseProvider.get(), fetchHomeCollectUsecaseProvider.get(), fetchHomeWorkUsecaseProvider.get(), fetchHomeNoticeUsecaseProvider.get(), fetchNoticeDeleteUsecaseProvider.get(), fetchHomeLogWorkUsecaseProvider.get(), fetchLogCountUsecaseProvider.get(), fetchFeedBackUsecaseProvider.get(), fetchHideAuthorUsecaseProvider.get(), fetchMyCreateLoadUsecaseProvider.get(), fetchMyCollectBookUsecaseProvider.get(), fetchBookCountUsecaseProvider.get(), fetchInsTypeUsecaseProvider.get());
  }

  /**
   * Thin wrapper over the constructor, taking the module and all thirteen providers in the same
   * order.
   */
  public static HomePage_v2Module_ProvideFactory create(HomePage_v2Module module,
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
      Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider,
      Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider) {
    // Passes the providers straight through without validation or caching.
    return new HomePage_v2Module_ProvideFactory(module, fetchHomePageUsecaseProvider, fetchHomeCollectUsecaseProvider, fetchHomeWorkUsecaseProvider, fetchHomeNoticeUsecaseProvider, fetchNoticeDeleteUsecaseProvider, fetchHomeLogWorkUsecaseProvider, fetchLogCountUsecaseProvider, fetchFeedBackUsecaseProvider, fetchHideAuthorUsecaseProvider, fetchMyCreateLoadUsecaseProvider, fetchMyCollectBookUsecaseProvider, fetchBookCountUsecaseProvider, fetchInsTypeUsecaseProvider);
  }

  /**
   * Takes already-resolved use cases, so the presenter can be built without any providers; the
   * argument order here is the order handed to the module.
   */
  public static HomePage_v2Contract.Presenter provide(HomePage_v2Module instance,
      FetchHomePageUsecase fetchHomePageUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase,
      FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeNoticeUsecase fetchHomeNoticeUsecase,
      FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase,
      FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase, FetchLogCountUsecase fetchLogCountUsecase,
      FetchFeedBackUsecase fetchFeedBackUsecase, FetchHideAuthorUsecase fetchHideAuthorUsecase,
      FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase,
      FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
      FetchBookCountUsecase fetchBookCountUsecase, FetchInsTypeUsecase fetchInsTypeUsecase) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of letting a null presenter through.
    return Preconditions.checkNotNull(instance.provide(fetchHomePageUsecase, fetchHomeCollectUsecase, fetchHomeWorkUsecase, fetchHomeNoticeUsecase, fetchNoticeDeleteUsecase, fetchHomeLogWorkUsecase, fetchLogCountUsecase, fetchFeedBackUsecase, fetchHideAuthorUsecase, fetchMyCreateLoadUsecase, fetchMyCollectBookUsecase, fetchBookCountUsecase, fetchInsTypeUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
