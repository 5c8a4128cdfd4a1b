/*
 * Builds TotalPrivateContract.Presenter for Dagger by combining three use-case providers with
 * TotalPrivateModule.provide. Each get() first resolves the search, mine-fragment and load-user
 * use cases, in that order, and only then calls the module. Those providers are normally the three
 * use-case factories in this package, so one presenter request builds three new use cases in turn.
 * A null presenter from the module is turned into a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.TotalPrivateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalPrivateModule_ProvideFactory implements Factory<TotalPrivateContract.Presenter> {
  private final TotalPrivateModule module;

  /**
   * The three provider fields match the parameters of TotalPrivateModule.provide one for one, and
   * keep the same order.
   */
  private final Provider<FetchSearchUserUsecase> fetchSearchUserUsecaseProvider;

  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  private final Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider;

  public TotalPrivateModule_ProvideFactory(
      TotalPrivateModule module,
      Provider<FetchSearchUserUsecase> fetchSearchUserUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider,
      Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider) {
    this.module = module;
    this.fetchSearchUserUsecaseProvider = fetchSearchUserUsecaseProvider;
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
    this.fetchLoadUserUsecaseProvider = fetchLoadUserUsecaseProvider;
  }

  /**
   * Because get() keeps nothing between calls, every request produces a new presenter holding new
   * use-case instances.
   */
  @Override
  public TotalPrivateContract.Presenter get() {
    return provide(module, fetchSearchUserUsecaseProvider.get(), fetchMineFragmentUsecaseProvider.get(), fetchLoadUserUsecaseProvider.get());
  }

  public static TotalPrivateModule_ProvideFactory create(
      TotalPrivateModule module,
      Provider<FetchSearchUserUsecase> fetchSearchUserUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider,
      Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider) {
    return new TotalPrivateModule_ProvideFactory(module, fetchSearchUserUsecaseProvider, fetchMineFragmentUsecaseProvider, fetchLoadUserUsecaseProvider);
  }

  /**
   * The static form accepts dependencies that are already resolved, so a component can build the
   * presenter without creating this factory. Its arguments must follow the order search,
   * mine-fragment, load-user.
   */
  public static TotalPrivateContract.Presenter provide(
      TotalPrivateModule instance,
      FetchSearchUserUsecase fetchSearchUserUsecase,
      FetchMineFragmentUsecase fetchMineFragmentUsecase,
      FetchLoadUserUsecase fetchLoadUserUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchSearchUserUsecase, fetchMineFragmentUsecase, fetchLoadUserUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
