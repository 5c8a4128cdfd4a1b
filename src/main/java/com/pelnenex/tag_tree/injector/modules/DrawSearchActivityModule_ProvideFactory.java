/*
 * Supplies the DrawSearchActivityContract.Presenter for the search screen by calling
 * DrawSearchActivityModule's provide method with seven use cases. Each use case comes from its own
 * Provider, stored in a final field at construction. On every get() all seven providers are
 * resolved in a fixed order and passed by position to the static provide helper. That helper
 * forwards them to the module and refuses a null presenter. Adding or removing a presenter
 * dependency means changing the fields, the constructor, create, get and both provide signatures
 * together, keeping the same order everywhere.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawSearchActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawSearchActivityModule_ProvideFactory implements
    Factory<DrawSearchActivityContract.Presenter> {

  private final DrawSearchActivityModule module;
  /**
   * There is one provider per presenter dependency, and the field order matches the parameter
   * order of both provide methods.
   */
  private final Provider<FetchOriginalSearchActivityUsecase> fetchOriginalSearchActivityUsecaseProvider;
  /**
   * Named for a search-user use case, but typed as FetchOriginalSearchUserUsecase.
   */
  private final Provider<FetchOriginalSearchUserUsecase> fetchSearchUserUsecaseProvider;
  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;
  private final Provider<FetchMoreSearchTagUsecase> fetchMoreSearchTagUsecaseProvider;
  private final Provider<FetchMoreSearhDetailUsecase> fetchMoreSearhDetailUsecaseProvider;
  private final Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider;
  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  public DrawSearchActivityModule_ProvideFactory(
      DrawSearchActivityModule module,
      Provider<FetchOriginalSearchActivityUsecase> fetchOriginalSearchActivityUsecaseProvider,
      Provider<FetchOriginalSearchUserUsecase> fetchSearchUserUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchMoreSearchTagUsecase> fetchMoreSearchTagUsecaseProvider,
      Provider<FetchMoreSearhDetailUsecase> fetchMoreSearhDetailUsecaseProvider,
      Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    this.module = module;
    this.fetchOriginalSearchActivityUsecaseProvider = fetchOriginalSearchActivityUsecaseProvider;
    this.fetchSearchUserUsecaseProvider = fetchSearchUserUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
    this.fetchMoreSearchTagUsecaseProvider = fetchMoreSearchTagUsecaseProvider;
    this.fetchMoreSearhDetailUsecaseProvider = fetchMoreSearhDetailUsecaseProvider;
    this.fetchFTLoadUsecaseProvider = fetchFTLoadUsecaseProvider;
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
  }

  @Override
  public DrawSearchActivityContract.Presenter get() {
    // All seven providers are resolved before the module is called, so an exception from any of
    // them means no presenter is built. Nothing is cached, so each call resolves all seven again
    // and asks the module for a new presenter.
    return provide(module, fetchOriginalSearchActivityUsecaseProvider.get(), fetchSearchUserUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchMoreSearchTagUsecaseProvider.get(), fetchMoreSearhDetailUsecaseProvider.get(), fetchFTLoadUsecaseProvider.get(), fetchMineFragmentUsecaseProvider.get());
  }

  public static DrawSearchActivityModule_ProvideFactory create(
      DrawSearchActivityModule module,
      Provider<FetchOriginalSearchActivityUsecase> fetchOriginalSearchActivityUsecaseProvider,
      Provider<FetchOriginalSearchUserUsecase> fetchSearchUserUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchMoreSearchTagUsecase> fetchMoreSearchTagUsecaseProvider,
      Provider<FetchMoreSearhDetailUsecase> fetchMoreSearhDetailUsecaseProvider,
      Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    // Takes the same arguments in the same order as the constructor.
    return new DrawSearchActivityModule_ProvideFactory(module, fetchOriginalSearchActivityUsecaseProvider, fetchSearchUserUsecaseProvider, fetchFollowUsecaseProvider, fetchMoreSearchTagUsecaseProvider, fetchMoreSearhDetailUsecaseProvider, fetchFTLoadUsecaseProvider, fetchMineFragmentUsecaseProvider);
  }

  /**
   * Static variant for callers that already hold the seven use cases. The arguments go to the
   * module in exactly this order.
   */
  public static DrawSearchActivityContract.Presenter provide(
      DrawSearchActivityModule instance,
      FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase,
      FetchOriginalSearchUserUsecase fetchSearchUserUsecase,
      FetchFollowUsecase fetchFollowUsecase,
      FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase,
      FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase,
      FetchFTLoadUsecase fetchFTLoadUsecase,
      FetchMineFragmentUsecase fetchMineFragmentUsecase) {
    // A null presenter from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provide(fetchOriginalSearchActivityUsecase, fetchSearchUserUsecase, fetchFollowUsecase, fetchMoreSearchTagUsecase, fetchMoreSearhDetailUsecase, fetchFTLoadUsecase, fetchMineFragmentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
