/*
 * Builds the WorksDetailActivityContract.Presenter by calling the module's
 * provideWorksDetailActivityPresenter method with twelve use cases. The constructor only stores
 * the module and twelve providers; nothing is resolved until get() runs. get() pulls one instance
 * from each provider in a fixed order and passes them to the static helper. The helper forwards
 * them to the module and rejects a null result. No presenter is kept here, so every get() call
 * runs the module method again with freshly requested use cases. Eight of the twelve use-case
 * types match factories in this package that call the same module.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.WorksDetailActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_ProvideWorksDetailActivityPresenterFactory implements Factory<WorksDetailActivityContract.Presenter> {
  /**
   * Module whose provideWorksDetailActivityPresenter method does the actual construction; it is
   * set once here and reused by every get() call.
   */
  private final WorksDetailActivityModule module;

  /**
   * One provider per use case the presenter needs. They are stored rather than resolved, so use
   * cases are requested only when a presenter is asked for. Their declaration order matches the
   * parameter order of the module method.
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

  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  /**
   * The twelve providers must arrive in this exact order. Each has a distinct type, so passing
   * them in the wrong order would fail to compile rather than silently mix up dependencies.
   */
  public WorksDetailActivityModule_ProvideWorksDetailActivityPresenterFactory(
      WorksDetailActivityModule module,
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
      Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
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
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
  }

  @Override
  public WorksDetailActivityContract.Presenter get() {
    // Each provider is called once per get(), left to right from the works-detail use case to the
    // mine-fragment use case. A provider that throws stops the call before the module is reached.
    return provideWorksDetailActivityPresenter(module, fetchWorksDetailActivityUsecaseProvider.get(), fetchCataLogActivityUsecaseProvider.get(), fetchSendMsgAndCommonetUsecaseProvider.get(), fetchDeleteWorkUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchShareUsecaseProvider.get(), fetchBookListUsecaseProvider.get(), fetchStarUsecaseProvider.get(), fetchCapUsecaseProvider.get(), fetchLikeUsecaseProvider.get(), fetchWorkEditUsecaseProvider.get(), fetchMineFragmentUsecaseProvider.get());
  }

  /**
   * Static entry point that takes the same arguments as the constructor and returns a new factory
   * holding them.
   */
  public static WorksDetailActivityModule_ProvideWorksDetailActivityPresenterFactory create(
      WorksDetailActivityModule module,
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
      Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    return new WorksDetailActivityModule_ProvideWorksDetailActivityPresenterFactory(module, fetchWorksDetailActivityUsecaseProvider, fetchCataLogActivityUsecaseProvider, fetchSendMsgAndCommonetUsecaseProvider, fetchDeleteWorkUsecaseProvider, fetchFollowUsecaseProvider, fetchShareUsecaseProvider, fetchBookListUsecaseProvider, fetchStarUsecaseProvider, fetchCapUsecaseProvider, fetchLikeUsecaseProvider, fetchWorkEditUsecaseProvider, fetchMineFragmentUsecaseProvider);
  }

  /**
   * Lets a caller that already holds the twelve use cases obtain a presenter without going through
   * the providers; get() also routes through here.
   */
  public static WorksDetailActivityContract.Presenter provideWorksDetailActivityPresenter(
      WorksDetailActivityModule instance,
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
      FetchWorkEditUsecase fetchWorkEditUsecase,
      FetchMineFragmentUsecase fetchMineFragmentUsecase) {
    // The arguments go to the module in the order they were received. A null return makes
    // checkNotNull throw a NullPointerException with this message, so injection never receives a
    // null presenter.
    return Preconditions.checkNotNull(instance.provideWorksDetailActivityPresenter(fetchWorksDetailActivityUsecase, fetchCataLogActivityUsecase, fetchSendMsgAndCommonetUsecase, fetchDeleteWorkUsecase, fetchFollowUsecase, fetchShareUsecase, fetchBookListUsecase, fetchStarUsecase, fetchCapUsecase, fetchLikeUsecase, fetchWorkEditUsecase, fetchMineFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
