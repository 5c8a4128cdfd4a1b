/*
 * Builds the DrawTagTreeContract.Presenter from four use cases by way of DrawTagTreeModule's
 * provide method. The constructor or create only stores the module and one Provider per use case.
 * Each get() then asks every Provider for a value, in the order of the provide parameters, and
 * passes them to the static provide, which calls the module and rejects a null result. Because
 * Providers are held rather than instances, the use cases are requested again on every get(), so
 * whether two presenters share a use case depends on what those Providers return.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawTagTreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagTreeModule_ProvideFactory implements Factory<DrawTagTreeContract.Presenter> {
  /**
   * Module whose provide method does the actual construction; a null here is not caught at
   * construction and only fails with a NullPointerException when get() reaches the static provide.
   */
  private final DrawTagTreeModule module;

  private final Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider;

  private final Provider<FetchOriginalTagTreeTopUsecase> fetchOriginalTagTreeTopUsecaseProvider;

  private final Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider;

  private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

  public DrawTagTreeModule_ProvideFactory(DrawTagTreeModule module,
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

  @Override
  public DrawTagTreeContract.Presenter get() {
    // Java evaluates arguments left to right, so the plain tree use case is requested first and
    // the hidden one last; an exception from any Provider ends the call before the module is
    // reached.
    return provide(module, fetchOriginalTagTreeUsecaseProvider.get(), fetchOriginalTagTreeTopUsecaseProvider.get(), fetchOriginalTagTreeRightUsecaseProvider.get(), fetchHiddenDoUsecaseProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the Providers without calling any of them.
   */
  public static DrawTagTreeModule_ProvideFactory create(DrawTagTreeModule module,
      Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider,
      Provider<FetchOriginalTagTreeTopUsecase> fetchOriginalTagTreeTopUsecaseProvider,
      Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    return new DrawTagTreeModule_ProvideFactory(module, fetchOriginalTagTreeUsecaseProvider, fetchOriginalTagTreeTopUsecaseProvider, fetchOriginalTagTreeRightUsecaseProvider, fetchHiddenDoUsecaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build a presenter without going through
   * Providers.
   */
  public static DrawTagTreeContract.Presenter provide(DrawTagTreeModule instance,
      FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase,
      FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase,
      FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase,
      FetchHiddenDoUsecase fetchHiddenDoUsecase) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never hands back a null presenter.
    return Preconditions.checkNotNull(instance.provide(fetchOriginalTagTreeUsecase, fetchOriginalTagTreeTopUsecase, fetchOriginalTagTreeRightUsecase, fetchHiddenDoUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
