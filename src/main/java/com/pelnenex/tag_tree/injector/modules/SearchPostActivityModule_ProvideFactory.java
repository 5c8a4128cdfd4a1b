/*
 * Builds the SearchPostActivityContract.Presenter by resolving three use case providers and
 * passing the results to SearchPostActivityModule.provide, which wraps them in a new
 * SearchPostActivityPresenter. The constructor and create only store the module and providers.
 * get() does the lookups, and the static provide proxy guards against a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchInSearchPostLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.SearchPostActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPostActivityModule_ProvideFactory implements Factory<SearchPostActivityContract.Presenter> {
  private final SearchPostActivityModule module;
  /**
   * Each provider's type parameter differs, so the three cannot be swapped in the constructor or
   * create without a compile error.
   */
  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;
  private final Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider;
  private final Provider<FetchInSearchPostLoadUsecase> fetchInSearchPostLoadUsecaseProvider;

  public SearchPostActivityModule_ProvideFactory(SearchPostActivityModule module,
                                                 Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider,
                                                 Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider,
                                                 Provider<FetchInSearchPostLoadUsecase> fetchInSearchPostLoadUsecaseProvider
  ) {
    this.module = module;
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
    this.fetchFTLoadUsecaseProvider = fetchFTLoadUsecaseProvider;
    this.fetchInSearchPostLoadUsecaseProvider = fetchInSearchPostLoadUsecaseProvider;
  }

  /**
   * Resolution order is mine fragment, FT load, then in-search post load, and if an earlier
   * provider throws, the later ones are never asked. Every call yields a new presenter because the
   * module uses new.
   */
  @Override
  public SearchPostActivityContract.Presenter get() {
    return
        provide(module,fetchMineFragmentUsecaseProvider.get(),
                fetchFTLoadUsecaseProvider.get(),
                fetchInSearchPostLoadUsecaseProvider.get());
  }

  public static SearchPostActivityModule_ProvideFactory create(
      SearchPostActivityModule module,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider,
                                                                     Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider,
                                                                     Provider<FetchInSearchPostLoadUsecase> fetchInSearchPostLoadUsecaseProvider) {
    return new SearchPostActivityModule_ProvideFactory(module,
            fetchMineFragmentUsecaseProvider,
            fetchFTLoadUsecaseProvider,
            fetchInSearchPostLoadUsecaseProvider);
  }

  /**
   * Builds the presenter from use cases already at hand, forwarding them to the module in the same
   * order. A null result raises NullPointerException with the message below, though the module
   * shown always returns a new object.
   */
  public static SearchPostActivityContract.Presenter provide(SearchPostActivityModule instance,
                                                             FetchMineFragmentUsecase fetchMineFragmentUsecase,
                                                             FetchFTLoadUsecase fetchFTLoadUsecase,
                                                             FetchInSearchPostLoadUsecase fetchInSearchPostLoadUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchMineFragmentUsecase,fetchFTLoadUsecase,fetchInSearchPostLoadUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
