/*
 * Builds the OtherHomePageContract.Presenter for injection by holding one Provider per usecase and
 * handing their products to OtherHomePageModule's provide method. The constructor or create only
 * stores the module and the fourteen providers, and no usecase is obtained until get() runs. Each
 * get() asks every provider for one value, then delegates to the static provide, which calls the
 * module and refuses a null result. The same parameter order runs through the fields, the
 * constructor, create, get and both provide methods, so adding or removing a usecase means
 * changing all of them together.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherHomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory it is also a javax.inject Provider of the presenter. It keeps no presenter of its
 * own, so every get() builds the result again through the module.
 */
public final class OtherHomePageModule_ProvideFactory implements Factory<OtherHomePageContract.Presenter> {
   /**
    * This is the instance whose provide method constructs the presenter, and the static provide
    * receives it as its first argument.
    */
   private final OtherHomePageModule module;

   /**
    * This is the first of fourteen providers, one for each usecase parameter of the module's
    * provide, and the field order below follows that parameter order.
    */
   private final Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider;

   private final Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider;

   private final Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider;

   private final Provider<FetchHomeNoticeUsecase> fetchHomeNoticeUsecaseProvider;

   private final Provider<FetchNoticeDeleteUsecase> fetchNoticeDeleteUsecaseProvider;

   private final Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider;

   /**
    * The seventh provider, for FetchLogCountUsecase, is held but not resolved until get() runs,
    * like the others.
    */
   private final Provider<FetchLogCountUsecase> fetchLogCountUsecaseProvider;

   private final Provider<FetchFeedBackUsecase> fetchFeedBackUsecaseProvider;

   private final Provider<FetchHideAuthorUsecase> fetchHideAuthorUsecaseProvider;

   private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

   private final Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider;

   /**
    * This is the twelfth provider, and the module expects a FetchMyCreateLoadUsecase in this
    * position, between FetchLoadUserUsecase and FetchMyCollectBookUsecase.
    */
   private final Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider;

   private final Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider;

   private final Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider;

   /**
    * Each argument is stored without a null check, so a null provider only shows up as a
    * NullPointerException when get() dereferences it. Every parameter has a distinct type, so
    * passing two providers in swapped positions does not compile.
    */
   public OtherHomePageModule_ProvideFactory(OtherHomePageModule module,
                                             Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider,
                                             Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider,
                                             Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider,
                                             Provider<FetchHomeNoticeUsecase> fetchHomeNoticeUsecaseProvider,
                                             Provider<FetchNoticeDeleteUsecase> fetchNoticeDeleteUsecaseProvider,
                                             Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider,
                                             Provider<FetchLogCountUsecase> fetchLogCountUsecaseProvider,
                                             Provider<FetchFeedBackUsecase> fetchFeedBackUsecaseProvider,
                                             Provider<FetchHideAuthorUsecase> fetchHideAuthorUsecaseProvider,
                                             Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
                                             Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider,
                                             Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider,
                                             Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
                                             Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider) {
       // All fields are final and set only here, so the factory's wiring is fixed after
       // construction and the factory can be reused for any number of get() calls.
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
       this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
       this.fetchLoadUserUsecaseProvider = fetchLoadUserUsecaseProvider;
       this.fetchMyCreateLoadUsecaseProvider = fetchMyCreateLoadUsecaseProvider;
       this.fetchMyCollectBookUsecaseProvider = fetchMyCollectBookUsecaseProvider;
       this.fetchBookCountUsecaseProvider = fetchBookCountUsecaseProvider;
   }

  /**
   * The injector calls this whenever a presenter is needed, and one call yields one presenter from
   * one round of provider lookups.
   */
  @Override
   public OtherHomePageContract.Presenter get() {
     // Java evaluates arguments left to right, so the providers are asked in declaration order
     // before the module runs, and if one throws the module is never called. For example, if
     // fetchFollowUsecaseProvider throws, the nine providers before it have already been asked and
     // the four after it have not.
     return provide(module, fetchHomePageUsecaseProvider.get(), fetchHomeCollectUsecaseProvider.get(), fetchHomeWorkUsecaseProvider.get(), fetchHomeNoticeUsecaseProvider.get(), fetchNoticeDeleteUsecaseProvider.get(), fetchHomeLogWorkUsecaseProvider.get(), fetchLogCountUsecaseProvider.get(), fetchFeedBackUsecaseProvider.get(), fetchHideAuthorUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchLoadUserUsecaseProvider.get(), fetchMyCreateLoadUsecaseProvider.get(), fetchMyCollectBookUsecaseProvider.get(), fetchBookCountUsecaseProvider.get());
   }

   /**
    * This static alternative to the constructor takes the same fourteen providers in the same
    * order. It does no validation and returns a new factory on every call.
    */
   public static OtherHomePageModule_ProvideFactory create(OtherHomePageModule module,
                                                           Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider,
                                                           Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider,
                                                           Provider<FetchHomeWorkUsecase> fetchHomeWorkUsecaseProvider,
                                                           Provider<FetchHomeNoticeUsecase> fetchHomeNoticeUsecaseProvider,
                                                           Provider<FetchNoticeDeleteUsecase> fetchNoticeDeleteUsecaseProvider,
                                                           Provider<FetchHomeLogWorkUsecase> fetchHomeLogWorkUsecaseProvider,
                                                           Provider<FetchLogCountUsecase> fetchLogCountUsecaseProvider,
                                                           Provider<FetchFeedBackUsecase> fetchFeedBackUsecaseProvider,
                                                           Provider<FetchHideAuthorUsecase> fetchHideAuthorUsecaseProvider,
                                                           Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
                                                           Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider,
                                                           Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider,
                                                           Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
                                                           Provider<FetchBookCountUsecase> fetchBookCountUsecaseProvider) {
     // The arguments are passed on untouched, and two create calls share nothing beyond the
     // objects the caller passes in.
     return new OtherHomePageModule_ProvideFactory(module, fetchHomePageUsecaseProvider, fetchHomeCollectUsecaseProvider, fetchHomeWorkUsecaseProvider, fetchHomeNoticeUsecaseProvider, fetchNoticeDeleteUsecaseProvider, fetchHomeLogWorkUsecaseProvider, fetchLogCountUsecaseProvider, fetchFeedBackUsecaseProvider, fetchHideAuthorUsecaseProvider, fetchFollowUsecaseProvider, fetchLoadUserUsecaseProvider, fetchMyCreateLoadUsecaseProvider, fetchMyCollectBookUsecaseProvider, fetchBookCountUsecaseProvider);
   }

   /**
    * A caller that already holds concrete usecases can build the presenter here without Provider
    * wrappers. The values go to the module unchanged and in the same order.
    */
   public static OtherHomePageContract.Presenter provide(OtherHomePageModule instance,
                                                         FetchHomePageUsecase fetchHomePageUsecase,
                                                         FetchHomeCollectUsecase fetchHomeCollectUsecase,
                                                         FetchHomeWorkUsecase fetchHomeWorkUsecase,
                                                         FetchHomeNoticeUsecase fetchHomeNoticeUsecase,
                                                         FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase,
                                                         FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase,
                                                         FetchLogCountUsecase fetchLogCountUsecase,
                                                         FetchFeedBackUsecase fetchFeedBackUsecase,
                                                         FetchHideAuthorUsecase fetchHideAuthorUsecase,
                                                         FetchFollowUsecase fetchFollowUsecase,
                                                         FetchLoadUserUsecase fetchLoadUserUsecase,
                                                         FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase,
                                                         FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
                                                         FetchBookCountUsecase fetchBookCountUsecase) {
     // The module's provide is not declared @Nullable, so a null return is rejected with a
     // NullPointerException carrying this message instead of reaching an injection site. A
     // non-null presenter is returned as is.
     return Preconditions.checkNotNull(instance.provide(fetchHomePageUsecase, fetchHomeCollectUsecase, fetchHomeWorkUsecase, fetchHomeNoticeUsecase, fetchNoticeDeleteUsecase, fetchHomeLogWorkUsecase, fetchLogCountUsecase, fetchFeedBackUsecase, fetchHideAuthorUsecase, fetchFollowUsecase, fetchLoadUserUsecase, fetchMyCreateLoadUsecase, fetchMyCollectBookUsecase, fetchBookCountUsecase), "Cannot return null from a non-@Nullable @Provides method");
   }
}
