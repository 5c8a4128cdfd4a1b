/*
 * Builds the search screen's OriginalSearchActivityContract.Presenter for Dagger from the
 * OriginalSearchActivityModule and seven use-case providers. The constructor only stores them.
 * get() asks each provider for an instance in the order of the module's provide parameters and
 * passes them to the static provide. That method calls the module, which constructs an
 * OriginalSearchActivityPresenter, and rejects a null result. Any Provider of the matching type
 * can be passed to create, so the factory does not depend on how each use case is obtained.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalSearchActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSearchActivityModule_ProvideFactory implements Factory<OriginalSearchActivityContract.Presenter> {
  private final OriginalSearchActivityModule module;

  /**
   * There is one provider per presenter dependency, and each field has a different element type,
   * so each matches exactly one parameter of the module's provide.
   */
  private final Provider<FetchOriginalSearchActivityUsecase> fetchOriginalSearchActivityUsecaseProvider;

  private final Provider<FetchOriginalSearchUserUsecase> fetchSearchUserUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  private final Provider<FetchMoreSearchTagUsecase> fetchMoreSearchTagUsecaseProvider;

  private final Provider<FetchMoreSearhDetailUsecase> fetchMoreSearhDetailUsecaseProvider;

  private final Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider;

  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  public OriginalSearchActivityModule_ProvideFactory(OriginalSearchActivityModule module,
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
  public com.pelnenex.tag_tree.mvp.contract.OriginalSearchActivityContract.Presenter get() {
    // All seven providers are asked again on every call, so each presenter is built from whatever
    // instances they return then, and this factory caches nothing. The arguments must follow
    // provide's parameter order. Because all seven types differ, swapping two of them would fail
    // to compile rather than silently mix up dependencies.
    return provide(module, fetchOriginalSearchActivityUsecaseProvider.get(), fetchSearchUserUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchMoreSearchTagUsecaseProvider.get(), fetchMoreSearhDetailUsecaseProvider.get(), fetchFTLoadUsecaseProvider.get(), fetchMineFragmentUsecaseProvider.get());
  }

  public static OriginalSearchActivityModule_ProvideFactory create(
      OriginalSearchActivityModule module,
      Provider<FetchOriginalSearchActivityUsecase> fetchOriginalSearchActivityUsecaseProvider,
      Provider<FetchOriginalSearchUserUsecase> fetchSearchUserUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchMoreSearchTagUsecase> fetchMoreSearchTagUsecaseProvider,
      Provider<FetchMoreSearhDetailUsecase> fetchMoreSearhDetailUsecaseProvider,
      Provider<FetchFTLoadUsecase> fetchFTLoadUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    // create only stores the module and the providers, and no use case or presenter is built until
    // get() is called.
    return new OriginalSearchActivityModule_ProvideFactory(module, fetchOriginalSearchActivityUsecaseProvider, fetchSearchUserUsecaseProvider, fetchFollowUsecaseProvider, fetchMoreSearchTagUsecaseProvider, fetchMoreSearhDetailUsecaseProvider, fetchFTLoadUsecaseProvider, fetchMineFragmentUsecaseProvider);
  }

  public static OriginalSearchActivityContract.Presenter provide(OriginalSearchActivityModule instance,
      FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase,
      FetchOriginalSearchUserUsecase fetchSearchUserUsecase,
      FetchFollowUsecase fetchFollowUsecase, FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase,
      FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase,
      FetchFTLoadUsecase fetchFTLoadUsecase, FetchMineFragmentUsecase fetchMineFragmentUsecase) {
    // checkNotNull would throw a NullPointerException with this message if the module's provide
    // returned null. With the module body shown, which constructs the presenter with new, the
    // check always passes, and the seven use cases reach the presenter constructor in this same
    // order.
    return Preconditions.checkNotNull(instance.provide(fetchOriginalSearchActivityUsecase, fetchSearchUserUsecase, fetchFollowUsecase, fetchMoreSearchTagUsecase, fetchMoreSearhDetailUsecase, fetchFTLoadUsecase, fetchMineFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
