/*
 * Dagger Factory for the tag-tree presenter. It holds the module plus one provider for each of the
 * four use cases. get() resolves all four and passes them to the module's provide method, which
 * returns an OriginalTagTreePresenter. The static provide helper performs that call and rejects a
 * null presenter with Preconditions.checkNotNull. Nothing is built until get() runs.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalTagTreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalTagTreeModule_ProvideFactory implements Factory<OriginalTagTreeContract.Presenter> {
  private final OriginalTagTreeModule module;

  /**
   * This and the next three providers each usually delegate to the matching module factory. Each
   * get() on them therefore creates a new use case.
   */
  private final Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider;

  private final Provider<FetchOriginalTagTreeTopUsecase> fetchOriginalTagTreeTopUsecaseProvider;

  private final Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider;

  private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

  public OriginalTagTreeModule_ProvideFactory(
      OriginalTagTreeModule module,
      Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider,
      Provider<FetchOriginalTagTreeTopUsecase> fetchOriginalTagTreeTopUsecaseProvider,
      Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    this.module = module;
    this.fetchOriginalTagTreeUsecaseProvider = fetchOriginalTagTreeUsecaseProvider;
    this.fetchOriginalTagTreeTopUsecaseProvider = fetchOriginalTagTreeTopUsecaseProvider;
    this.fetchOriginalTagTreeRightUsecaseProvider = fetchOriginalTagTreeRightUsecaseProvider;
    this.fetchHiddenDoUsecaseProvider = fetchHiddenDoUsecaseProvider;
  }

  /**
   * Java evaluates the four arguments left to right. The tree use case is resolved first, then the
   * top one, then the right one, then the hidden-do one. The order is visible only if a provider
   * has side effects.
   */
  @Override
  public OriginalTagTreeContract.Presenter get() {
    // Every call rebuilds all four dependencies. Two presenters obtained this way share no
    // use-case instances.
    return provide(module, fetchOriginalTagTreeUsecaseProvider.get(), fetchOriginalTagTreeTopUsecaseProvider.get(), fetchOriginalTagTreeRightUsecaseProvider.get(), fetchHiddenDoUsecaseProvider.get());
  }

  public static OriginalTagTreeModule_ProvideFactory create(
      OriginalTagTreeModule module,
      Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider,
      Provider<FetchOriginalTagTreeTopUsecase> fetchOriginalTagTreeTopUsecaseProvider,
      Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    // create() is interchangeable with the constructor. It runs no provider.
    return new OriginalTagTreeModule_ProvideFactory(module, fetchOriginalTagTreeUsecaseProvider, fetchOriginalTagTreeTopUsecaseProvider, fetchOriginalTagTreeRightUsecaseProvider, fetchHiddenDoUsecaseProvider);
  }

  /**
   * Can be called directly with four ready use cases, skipping the providers entirely.
   */
  public static OriginalTagTreeContract.Presenter provide(
      OriginalTagTreeModule instance,
      FetchOriginalTagTreeUsecase originalTagTreeUsecase,
      FetchOriginalTagTreeTopUsecase topUsecase,
      FetchOriginalTagTreeRightUsecase rightUsecase,
      FetchHiddenDoUsecase hiddenDoUsecase) {
    // The module's provide is not marked @Nullable. A null presenter is treated as a contract
    // failure and throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provide(originalTagTreeUsecase, topUsecase, rightUsecase, hiddenDoUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
