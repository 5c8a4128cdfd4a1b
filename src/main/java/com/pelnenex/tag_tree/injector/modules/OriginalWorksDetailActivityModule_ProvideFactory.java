/*
 * Builds the Presenter for OriginalWorksDetailActivityContract from eleven use cases. The factory
 * keeps the module and one Provider per use case. On each get() it asks every provider for a
 * value, in a fixed order, and passes the module and all eleven values to the static provide().
 * That method delegates to the module's provide method and refuses a null presenter. The
 * constructor, create(), get() and provide() list the use cases in the same positional order, from
 * the works-detail use case to the work-edit use case, so a new dependency must go into the same
 * position in each of them.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalWorksDetailActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalWorksDetailActivityModule_ProvideFactory
  implements Factory<OriginalWorksDetailActivityContract.Presenter> {
  /**
   * Receiver of the presenter-building call; assigned once in the constructor and never changed.
   */
  private final OriginalWorksDetailActivityModule module;

  /**
   * Each provider field from here down supplies one argument to the module's provide method.
   * Declaration order matches the argument order used in get().
   */
  private final Provider<FetchWorksDetailActivityUsecase> fetchWorksDetailActivityUsecaseProvider;

  private final Provider<FetchCataLogActivityUsecase> fetchCataLogActivityUsecaseProvider;

  private final Provider<FetchSendMsgAndCommonetUsecase> fetchSendMsgAndCommonetUsecaseProvider;

  private final Provider<FetchDeleteWorkUsecase> fetchDeleteWorkUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  private final Provider<FetchShareUsecase> fetchShareUsecaseProvider;

  private final Provider<FetchBookListUsecase> fetchBookListUsecaseProvider;

  private final Provider<FetchStarUsecase> fetchStarUsecaseProvider;

  private final Provider<FetchCapUsecase> fetchCapUsecaseProvider;

  private final Provider<FetchLikeUsecase> fetchLikeUsecaseProvider;

  private final Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider;

  /**
   * Only stores references and calls no provider, so no use case or presenter is built until get()
   * runs. The parameter order must stay in step with create() and get().
   */
  public OriginalWorksDetailActivityModule_ProvideFactory(
      OriginalWorksDetailActivityModule module,
      Provider<FetchWorksDetailActivityUsecase> fetchWorksDetailActivityUsecaseProvider,
      Provider<FetchCataLogActivityUsecase> fetchCataLogActivityUsecaseProvider,
      Provider<FetchSendMsgAndCommonetUsecase> fetchSendMsgAndCommonetUsecaseProvider,
      Provider<FetchDeleteWorkUsecase> fetchDeleteWorkUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchShareUsecase> fetchShareUsecaseProvider,
      Provider<FetchBookListUsecase> fetchBookListUsecaseProvider,
      Provider<FetchStarUsecase> fetchStarUsecaseProvider,
      Provider<FetchCapUsecase> fetchCapUsecaseProvider,
      Provider<FetchLikeUsecase> fetchLikeUsecaseProvider,
      Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider) {
    this.module = module;
    this.fetchWorksDetailActivityUsecaseProvider = fetchWorksDetailActivityUsecaseProvider;
    this.fetchCataLogActivityUsecaseProvider = fetchCataLogActivityUsecaseProvider;
    this.fetchSendMsgAndCommonetUsecaseProvider = fetchSendMsgAndCommonetUsecaseProvider;
    this.fetchDeleteWorkUsecaseProvider = fetchDeleteWorkUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
    this.fetchShareUsecaseProvider = fetchShareUsecaseProvider;
    this.fetchBookListUsecaseProvider = fetchBookListUsecaseProvider;
    this.fetchStarUsecaseProvider = fetchStarUsecaseProvider;
    this.fetchCapUsecaseProvider = fetchCapUsecaseProvider;
    this.fetchLikeUsecaseProvider = fetchLikeUsecaseProvider;
    this.fetchWorkEditUsecaseProvider = fetchWorkEditUsecaseProvider;
  }

  @Override
  public OriginalWorksDetailActivityContract.Presenter get() {
    // All eleven provider calls run on every get(), left to right, before the module is invoked.
    // No presenter is cached, so whether repeated calls share use-case instances depends entirely
    // on the providers passed in. If any provider throws, the module is never called.
    return provide(module, fetchWorksDetailActivityUsecaseProvider.get(), fetchCataLogActivityUsecaseProvider.get(), fetchSendMsgAndCommonetUsecaseProvider.get(), fetchDeleteWorkUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchShareUsecaseProvider.get(), fetchBookListUsecaseProvider.get(), fetchStarUsecaseProvider.get(), fetchCapUsecaseProvider.get(), fetchLikeUsecaseProvider.get(), fetchWorkEditUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and the eleven providers in the same
   * order, so callers need not name the constructor.
   */
  public static OriginalWorksDetailActivityModule_ProvideFactory create(
      OriginalWorksDetailActivityModule module,
      Provider<FetchWorksDetailActivityUsecase> fetchWorksDetailActivityUsecaseProvider,
      Provider<FetchCataLogActivityUsecase> fetchCataLogActivityUsecaseProvider,
      Provider<FetchSendMsgAndCommonetUsecase> fetchSendMsgAndCommonetUsecaseProvider,
      Provider<FetchDeleteWorkUsecase> fetchDeleteWorkUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchShareUsecase> fetchShareUsecaseProvider,
      Provider<FetchBookListUsecase> fetchBookListUsecaseProvider,
      Provider<FetchStarUsecase> fetchStarUsecaseProvider,
      Provider<FetchCapUsecase> fetchCapUsecaseProvider,
      Provider<FetchLikeUsecase> fetchLikeUsecaseProvider,
      Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider) {
    return new OriginalWorksDetailActivityModule_ProvideFactory(module, fetchWorksDetailActivityUsecaseProvider, fetchCataLogActivityUsecaseProvider, fetchSendMsgAndCommonetUsecaseProvider, fetchDeleteWorkUsecaseProvider, fetchFollowUsecaseProvider, fetchShareUsecaseProvider, fetchBookListUsecaseProvider, fetchStarUsecaseProvider, fetchCapUsecaseProvider, fetchLikeUsecaseProvider, fetchWorkEditUsecaseProvider);
  }

  /**
   * Lets a caller that already holds the use cases build a presenter without a factory instance.
   * The arguments are forwarded positionally, so their order must match the module's provide
   * signature.
   */
  public static OriginalWorksDetailActivityContract.Presenter provide(
      OriginalWorksDetailActivityModule instance,
      FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase,
      FetchCataLogActivityUsecase fetchCataLogActivityUsecase,
      FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase,
      FetchDeleteWorkUsecase fetchDeleteWorkUsecase,
      FetchFollowUsecase fetchFollowUsecase,
      FetchShareUsecase fetchShareUsecase,
      FetchBookListUsecase fetchBookListUsecase,
      FetchStarUsecase fetchStarUsecase,
      FetchCapUsecase fetchCapUsecase,
      FetchLikeUsecase fetchLikeUsecase,
      FetchWorkEditUsecase fetchWorkEditUsecase) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a null presenter never reaches a caller.
    return Preconditions.checkNotNull(instance.provide(fetchWorksDetailActivityUsecase, fetchCataLogActivityUsecase, fetchSendMsgAndCommonetUsecase, fetchDeleteWorkUsecase, fetchFollowUsecase, fetchShareUsecase, fetchBookListUsecase, fetchStarUsecase, fetchCapUsecase, fetchLikeUsecase, fetchWorkEditUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
