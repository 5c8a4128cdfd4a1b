/*
 * Dagger Factory that assembles OriginalCreatorsContract.Presenter from two use cases. It stores
 * the OriginalCreatorsModule and one Provider for each use case. get() obtains the creators use
 * case and then the follow use case, and passes them to the static provide method. That method
 * calls the module's provide and throws a NullPointerException on a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalCreatorsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalCreatorsModule_ProvideFactory implements Factory<OriginalCreatorsContract.Presenter> {
  private final OriginalCreatorsModule module;

  private final Provider<FetchOriginalCreatorsUsecase> fetchOriginalCreatorsUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  public OriginalCreatorsModule_ProvideFactory(OriginalCreatorsModule module,
      Provider<FetchOriginalCreatorsUsecase> fetchOriginalCreatorsUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider) {
    this.module = module;
    this.fetchOriginalCreatorsUsecaseProvider = fetchOriginalCreatorsUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
  }

  @Override
  public OriginalCreatorsContract.Presenter get() {
    // Both Providers are queried anew on each call, left to right, so the presenter receives
    // whatever instances they return at that moment; nothing is kept between calls.
    return provide(module, fetchOriginalCreatorsUsecaseProvider.get(), fetchFollowUsecaseProvider.get());
  }

  public static OriginalCreatorsModule_ProvideFactory create(OriginalCreatorsModule module,
      Provider<FetchOriginalCreatorsUsecase> fetchOriginalCreatorsUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider) {
    return new OriginalCreatorsModule_ProvideFactory(module, fetchOriginalCreatorsUsecaseProvider, fetchFollowUsecaseProvider);
  }

  /**
   * Lets a caller supply both use cases directly. The argument order must match the module's
   * provide method: creators first, follow second, since both parameters are distinct types and a
   * swap would not compile.
   */
  public static OriginalCreatorsContract.Presenter provide(OriginalCreatorsModule instance,
      FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase,
      FetchFollowUsecase fetchFollowUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchOriginalCreatorsUsecase, fetchFollowUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
