/*
 * Produces Creators_v2ActivityContract.Presenter for Dagger from Creators_v2ActivityModule. It
 * holds providers for the two use cases the presenter needs. On each get() it resolves the
 * popular-creators use case first and the follow use case second, then passes both to the module's
 * provide method through the static proxy, which rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.Creators_v2ActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Creators_v2ActivityModule_ProvideFactory
    implements Factory<Creators_v2ActivityContract.Presenter> {
  private final Creators_v2ActivityModule module;

  /**
   * Provider of the first presenter dependency; it is only stored here and queried on each get().
   */
  private final Provider<FetchPopularCreatorsActivityUsecase>
      fetchPopularCreatorsActivityUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  public Creators_v2ActivityModule_ProvideFactory(
      Creators_v2ActivityModule module,
      Provider<FetchPopularCreatorsActivityUsecase>
          fetchPopularCreatorsActivityUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider) {
    this.module = module;
    this.fetchPopularCreatorsActivityUsecaseProvider =
        fetchPopularCreatorsActivityUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
  }

  @Override
  public Creators_v2ActivityContract.Presenter get() {
    // The popular-creators use case is resolved before the follow use case, so if both providers
    // fail, the error from the first one is the one reported.
    return provide(
        module,
        fetchPopularCreatorsActivityUsecaseProvider.get(),
        fetchFollowUsecaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; none of the providers is invoked at this
   * point.
   */
  public static Creators_v2ActivityModule_ProvideFactory create(
      Creators_v2ActivityModule module,
      Provider<FetchPopularCreatorsActivityUsecase>
          fetchPopularCreatorsActivityUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider) {
    return new Creators_v2ActivityModule_ProvideFactory(
        module, fetchPopularCreatorsActivityUsecaseProvider, fetchFollowUsecaseProvider);
  }

  /**
   * Proxies {@link Creators_v2ActivityModule#provide(FetchPopularCreatorsActivityUsecase,
   * FetchFollowUsecase)}.
   */
  public static Creators_v2ActivityContract.Presenter provide(
      Creators_v2ActivityModule instance,
      FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase,
      FetchFollowUsecase fetchFollowUsecase) {
    // Throws a NullPointerException with the message below if the module's provide method returns
    // null.
    return Preconditions.checkNotNull(instance.provide(fetchPopularCreatorsActivityUsecase, fetchFollowUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
