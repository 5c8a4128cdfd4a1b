/*
 * Assembles a DrawingFragment_v2Contract.Presenter for the Dagger graph from a
 * DrawingFragment_v2Module and six use-case providers. On get(), each provider is resolved once,
 * in a fixed order: banner, original tag tree right, TongRen background, original tag tree, newest
 * cap, comment. The six objects then go to the module's provide method. The static provide wrapper
 * makes that same call and rejects a null presenter. Besides the seven references handed to the
 * constructor, the factory keeps no state, and create simply calls that constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory resolves every provider on each get(), so each call yields a new presenter call from
 * the module, with use cases as fresh as the providers make them.
 */
public final class DrawingFragment_v2Module_ProvideFactory implements Factory<DrawingFragment_v2Contract.Presenter> {
  private final DrawingFragment_v2Module module;

  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

  private final Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider;

  private final Provider<FetchTongRenBgUsecase> fetchTongRenBgUsecaseProvider;

  private final Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider;

  private final Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider;

  private final Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider;

  /**
   * The order of arguments must match create and the module's provide signature. The six provider
   * types all differ, so swapping two of them fails to compile instead of wiring the wrong use
   * case.
   */
  public DrawingFragment_v2Module_ProvideFactory(DrawingFragment_v2Module module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider,
      Provider<FetchTongRenBgUsecase> fetchTongRenBgUsecaseProvider,
      Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider,
      Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider,
      Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider) {
    this.module = module;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
    this.fetchOriginalTagTreeRightUsecaseProvider = fetchOriginalTagTreeRightUsecaseProvider;
    this.fetchTongRenBgUsecaseProvider = fetchTongRenBgUsecaseProvider;
    this.fetchOriginalTagTreeUsecaseProvider = fetchOriginalTagTreeUsecaseProvider;
    this.fetchDrawNewestCapUsecaseProvider = fetchDrawNewestCapUsecaseProvider;
    this.fetchDrawCommentUsecaseProvider = fetchDrawCommentUsecaseProvider;
  }

  @Override
  public DrawingFragment_v2Contract.Presenter get() {
    // Java evaluates arguments left to right, so if one provider throws, the later providers are
    // never asked and no presenter is built.
    return provide(module, fetchBannerUsecaseProvider.get(), fetchOriginalTagTreeRightUsecaseProvider.get(), fetchTongRenBgUsecaseProvider.get(), fetchOriginalTagTreeUsecaseProvider.get(), fetchDrawNewestCapUsecaseProvider.get(), fetchDrawCommentUsecaseProvider.get());
  }

  public static DrawingFragment_v2Module_ProvideFactory create(DrawingFragment_v2Module module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider,
      Provider<FetchTongRenBgUsecase> fetchTongRenBgUsecaseProvider,
      Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider,
      Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider,
      Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider) {
    return new DrawingFragment_v2Module_ProvideFactory(module, fetchBannerUsecaseProvider, fetchOriginalTagTreeRightUsecaseProvider, fetchTongRenBgUsecaseProvider, fetchOriginalTagTreeUsecaseProvider, fetchDrawNewestCapUsecaseProvider, fetchDrawCommentUsecaseProvider);
  }

  public static DrawingFragment_v2Contract.Presenter provide(DrawingFragment_v2Module instance,
      FetchBannerUsecase fetchBannerUsecase,
      FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase,
      FetchTongRenBgUsecase fetchTongRenBgUsecase,
      FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase,
      FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase,
      FetchDrawCommentUsecase fetchDrawCommentUsecase) {
    // Only the module's return value is null-checked here. A null use case passed in goes to the
    // module unchanged.
    return Preconditions.checkNotNull(instance.provide(fetchBannerUsecase, fetchOriginalTagTreeRightUsecase, fetchTongRenBgUsecase, fetchOriginalTagTreeUsecase, fetchDrawNewestCapUsecase, fetchDrawCommentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
