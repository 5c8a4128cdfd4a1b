/*
 * Makes a PopularCreatorsActivityContract.Presenter on request from two usecase providers, one for
 * the popular-creators listing and one for follow. get reads one value from each and passes them,
 * with the stored module, to the static provide method. That method calls
 * PopularCreatorsActivityModule.provide and checks its result for null. Where the usecases come
 * from is set by whoever passes the providers to create or the constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.PopularCreatorsActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularCreatorsActivityModule_ProvideFactory implements Factory<PopularCreatorsActivityContract.Presenter> {
  private final PopularCreatorsActivityModule module;
  private final Provider<FetchPopularCreatorsActivityUsecase> fetchPopularCreatorsActivityUsecaseProvider;
  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  public PopularCreatorsActivityModule_ProvideFactory(PopularCreatorsActivityModule module,
      Provider<FetchPopularCreatorsActivityUsecase> fetchPopularCreatorsActivityUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider) {
    this.module = module;
    this.fetchPopularCreatorsActivityUsecaseProvider = fetchPopularCreatorsActivityUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
  }

  @Override
  public PopularCreatorsActivityContract.Presenter get() {
    // The listing usecase provider is read before the follow provider, and neither result is kept.
    // Each get therefore reaches the module's provide with new arguments and yields a new
    // presenter.
    return provide(module, fetchPopularCreatorsActivityUsecaseProvider.get(), fetchFollowUsecaseProvider.get());
  }

  public static PopularCreatorsActivityModule_ProvideFactory create(
      PopularCreatorsActivityModule module,
      Provider<FetchPopularCreatorsActivityUsecase> fetchPopularCreatorsActivityUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider) {
    // The providers are only stored here, so no usecase is built until get is called.
    return new PopularCreatorsActivityModule_ProvideFactory(
        module, fetchPopularCreatorsActivityUsecaseProvider, fetchFollowUsecaseProvider);
  }

  public static PopularCreatorsActivityContract.Presenter provide(PopularCreatorsActivityModule instance,
      FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase,
      FetchFollowUsecase fetchFollowUsecase) {
    // A null from the module's provide causes a NullPointerException with this message and is
    // never returned to an injection site.
    return Preconditions.checkNotNull(
        instance.provide(fetchPopularCreatorsActivityUsecase, fetchFollowUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
