/*
 * Builds an OtherHomePage_v2Contract.Presenter for dependency injection by taking one instance
 * from each of fifteen use-case providers and passing them to the module's provide method. The
 * constructor and the static create only store the module and the providers, so nothing is built
 * until get is called. Each get call asks every provider again, in a fixed argument order, and
 * then calls the static provide, which rejects a null presenter. Whether use cases or presenters
 * are shared between calls depends on the providers passed in, not on this class.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherHomePage_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomePage_v2Module_ProvideFactory implements Factory<OtherHomePage_v2Contract.Presenter> {
  /**
   * The module whose provide method actually constructs the presenter; it is kept so that each get
   * can hand it to the static provide.
   */
  private final OtherHomePage_v2Module module;

  /**
   * Each field holds a provider rather than a resolved value, so every get obtains whatever
   * instance its provider returns at that moment. The fields match the parameters of provide one
   * to one.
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
   * The field name does not match its type, FetchHomeBookCreateUsecase. The type decides which
   * binding feeds this provider, and its value fills the tenth argument of provide.
   */
  private final Provider<FetchHomeBookCreateUsecase> fetchMyCreateLoadUsecaseProvider;

  private final Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider;

  private final Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  private final Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider;

  private final Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider;

  /**
   * Stores references only and calls no provider, so creating the factory does not build any use
   * case. No argument is checked for null here, so a null provider fails only later, when get
   * calls it.
   */
  public OtherHomePage_v2Module_ProvideFactory(OtherHomePage_v2Module module,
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
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider,
      Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider) {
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
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
    this.fetchLoadUserUsecaseProvider = fetchLoadUserUsecaseProvider;
    this.fetchInsTypeUsecaseProvider = fetchInsTypeUsecaseProvider;
  }

  /**
   * Resolves the fifteen dependencies left to right. If one provider throws, the providers after
   * it are not called and no presenter is built.
   */
  @Override
  public OtherHomePage_v2Contract.Presenter get() {
    return provide(module, fetchHomePageUsecaseProvider.get(), fetchHomeCollectUsecaseProvider.get(), fetchHomeWorkUsecaseProvider.get(), fetchHomeNoticeUsecaseProvider.get(), fetchNoticeDeleteUsecaseProvider.get(), fetchHomeLogWorkUsecaseProvider.get(), fetchLogCountUsecaseProvider.get(), fetchFeedBackUsecaseProvider.get(), fetchHideAuthorUsecaseProvider.get(), fetchMyCreateLoadUsecaseProvider.get(), fetchMyCollectBookUsecaseProvider.get(), fetchBookCountUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchLoadUserUsecaseProvider.get(), fetchInsTypeUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same arguments in the same order and does
   * no extra work.
   */
  public static OtherHomePage_v2Module_ProvideFactory create(OtherHomePage_v2Module module,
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
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider,
      Provider<FetchInsTypeUsecase> fetchInsTypeUsecaseProvider) {
    return new OtherHomePage_v2Module_ProvideFactory(module, fetchHomePageUsecaseProvider, fetchHomeCollectUsecaseProvider, fetchHomeWorkUsecaseProvider, fetchHomeNoticeUsecaseProvider, fetchNoticeDeleteUsecaseProvider, fetchHomeLogWorkUsecaseProvider, fetchLogCountUsecaseProvider, fetchFeedBackUsecaseProvider, fetchHideAuthorUsecaseProvider, fetchMyCreateLoadUsecaseProvider, fetchMyCollectBookUsecaseProvider, fetchBookCountUsecaseProvider, fetchFollowUsecaseProvider, fetchLoadUserUsecaseProvider, fetchInsTypeUsecaseProvider);
  }

  /**
   * Lets a caller that already holds the fifteen use cases build a presenter without a factory
   * instance. The arguments are forwarded in the same order to the module's method.
   */
  public static OtherHomePage_v2Contract.Presenter provide(OtherHomePage_v2Module instance,
      FetchHomePageUsecase fetchHomePageUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase,
      FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeNoticeUsecase fetchHomeNoticeUsecase,
      FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase,
      FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase, FetchLogCountUsecase fetchLogCountUsecase,
      FetchFeedBackUsecase fetchFeedBackUsecase, FetchHideAuthorUsecase fetchHideAuthorUsecase,
      FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase,
      FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
      FetchBookCountUsecase fetchBookCountUsecase, FetchFollowUsecase fetchFollowUsecase,
      FetchLoadUserUsecase fetchLoadUserUsecase, FetchInsTypeUsecase fetchInsTypeUsecase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null presenter never reaches the code that asked for it.
    return Preconditions.checkNotNull(instance.provide(fetchHomePageUsecase, fetchHomeCollectUsecase, fetchHomeWorkUsecase, fetchHomeNoticeUsecase, fetchNoticeDeleteUsecase, fetchHomeLogWorkUsecase, fetchLogCountUsecase, fetchFeedBackUsecase, fetchHideAuthorUsecase, fetchMyCreateLoadUsecase, fetchMyCollectBookUsecase, fetchBookCountUsecase, fetchFollowUsecase, fetchLoadUserUsecase, fetchInsTypeUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
