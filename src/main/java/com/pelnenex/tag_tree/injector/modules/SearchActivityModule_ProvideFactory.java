/*
 * Builds the SearchActivityContract.Presenter for the search screen by gathering seven use cases
 * from their providers and passing them to SearchActivityModule.provide. The factory stores the
 * module and the seven providers at construction. get() resolves all of them in field order, then
 * the static provide proxy calls the module and rejects a null presenter. No presenter is kept
 * between calls, so every get() resolves each use case again and asks the module for another
 * presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.SearchActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_ProvideFactory implements Factory<SearchActivityContract.Presenter> {
  private final SearchActivityModule module;
  /**
   * One provider per presenter dependency. Each Provider type parameter is distinct, so passing
   * one in the wrong position to the constructor or create is a compile error rather than a silent
   * mix-up.
   */
  private final Provider<FetchSearchActivityUsecase> fetchSearchActivityUsecaseProvider;
  private final Provider<FetchSearchUserUsecase> fetchSearchUserUsecaseProvider;
  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;
  private final Provider<FetchMoreSearchTagUsecase> fetchMoreSearchTagUsecaseProvider;
  private final Provider<FetchMoreSearhDetailUsecase> fetchMoreSearhDetailUsecaseProvider;
  private final Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider;
  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  /**
   * Only stores references and resolves no provider, so construction cannot fail on a provider's
   * behalf.
   */
  public SearchActivityModule_ProvideFactory(SearchActivityModule module,
                                             Provider<FetchSearchActivityUsecase> fetchSearchActivityUsecaseProvider,
                                             Provider<FetchSearchUserUsecase> fetchSearchUserUsecaseProvider,
                                             Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
                                             Provider<FetchMoreSearchTagUsecase> fetchMoreSearchTagUsecaseProvider,
                                             Provider<FetchMoreSearhDetailUsecase> fetchMoreSearhDetailUsecaseProvider,
                                             Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider,
                                             Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider
  ) {
    this.module = module;
    this.fetchSearchActivityUsecaseProvider = fetchSearchActivityUsecaseProvider;
    this.fetchSearchUserUsecaseProvider = fetchSearchUserUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
    this.fetchMoreSearchTagUsecaseProvider = fetchMoreSearchTagUsecaseProvider;
    this.fetchMoreSearhDetailUsecaseProvider = fetchMoreSearhDetailUsecaseProvider;
    this.fetchFTLoadUsecaseProvider = fetchFTLoadUsecaseProvider;
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
  }

  /**
   * Resolves the seven providers left to right, from the search activity use case through the mine
   * fragment use case. If one throws, the providers after it are not resolved and no presenter is
   * built. Every call gets a fresh lookup from each provider, so whether use cases are shared
   * between presenters depends on the providers passed in.
   */
  @Override
  public SearchActivityContract.Presenter get() {
    return
        provide(module,fetchSearchActivityUsecaseProvider.get(),
                fetchSearchUserUsecaseProvider.get(),
                fetchFollowUsecaseProvider.get(),
                fetchMoreSearchTagUsecaseProvider.get(),
                fetchMoreSearhDetailUsecaseProvider.get(),
                fetchFTLoadUsecaseProvider.get(),
                fetchMineFragmentUsecaseProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the module and the seven providers in the
   * same order.
   */
  public static SearchActivityModule_ProvideFactory create(
      SearchActivityModule module,
      Provider<FetchSearchActivityUsecase> fetchSearchActivityUsecaseProvider,
                                                                 Provider<FetchSearchUserUsecase> fetchSearchUserUsecaseProvider,
                                                                 Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
                                                                 Provider<FetchMoreSearchTagUsecase> fetchMoreSearchTagUsecaseProvider,
                                                                 Provider<FetchMoreSearhDetailUsecase> fetchMoreSearhDetailUsecaseProvider,
                                                                 Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider,
                                                                 Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    return new SearchActivityModule_ProvideFactory(module,
            fetchSearchActivityUsecaseProvider,
            fetchSearchUserUsecaseProvider,
            fetchFollowUsecaseProvider,
            fetchMoreSearchTagUsecaseProvider,
            fetchMoreSearhDetailUsecaseProvider,
            fetchFTLoadUsecaseProvider,
            fetchMineFragmentUsecaseProvider);
  }

  /**
   * Lets a caller build the presenter from use cases already in hand, skipping the providers. It
   * forwards them in the same order to SearchActivityModule.provide.
   */
  public static SearchActivityContract.Presenter provide(SearchActivityModule instance,
                                                         FetchSearchActivityUsecase fetchSearchActivityUsecase,
                                                         FetchSearchUserUsecase fetchSearchUserUsecase,
                                                         FetchFollowUsecase fetchFollowUsecase,
                                                         FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase,
                                                         FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase,
                                                         FetchFTLoadUsecase fetchFTLoadUsecase,
                                                         FetchMineFragmentUsecase fetchMineFragmentUsecase) {
    // A null presenter from the module ends here with NullPointerException carrying the message
    // below, so get() either returns a presenter or throws.
    return Preconditions.checkNotNull(instance.provide(fetchSearchActivityUsecase,fetchSearchUserUsecase,fetchFollowUsecase,fetchMoreSearchTagUsecase,fetchMoreSearhDetailUsecase,fetchFTLoadUsecase,fetchMineFragmentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
