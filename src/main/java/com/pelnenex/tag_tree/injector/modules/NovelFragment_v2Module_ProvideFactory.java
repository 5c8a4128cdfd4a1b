/*
 * Builds the presenter for the NovelFragment_v2 screen by collecting seven use cases and handing
 * them to NovelFragment_v2Module.provide. The constructor or create stores one Provider per use
 * case. Each get() call asks every Provider for an instance and passes them all to the static
 * provide method. The order is FetchBannerUsecase, FetchOriginalTagTreeUsecase,
 * FetchBoutiqueTgasUsecase, FetchOriginalCreatorsUsecase, FetchTongRenBgUsecase,
 * FetchNewestCapUsecase, FetchNewestCommentUsecase. The static method calls the module and rejects
 * a null result, so a call either returns a presenter or throws a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.mvp.contract.NovelFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragment_v2Module_ProvideFactory implements Factory<NovelFragment_v2Contract.Presenter> {
  /**
   * Module instance that owns the provide method; apart from it the factory only holds the seven
   * Providers below.
   */
  private final NovelFragment_v2Module module;

  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

  private final Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider;

  private final Provider<FetchBoutiqueTgasUsecase> fetchBoutiqueTgasUsecaseProvider;

  private final Provider<FetchOriginalCreatorsUsecase> fetchOriginalCreatorsUsecaseProvider;

  private final Provider<FetchTongRenBgUsecase> fetchTongRenBgUsecaseProvider;

  private final Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider;

  private final Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider;

  /**
   * Only stores the arguments. No Provider is queried until get(), so building the factory creates
   * no use case.
   */
  public NovelFragment_v2Module_ProvideFactory(NovelFragment_v2Module module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider,
      Provider<FetchBoutiqueTgasUsecase> fetchBoutiqueTgasUsecaseProvider,
      Provider<FetchOriginalCreatorsUsecase> fetchOriginalCreatorsUsecaseProvider,
      Provider<FetchTongRenBgUsecase> fetchTongRenBgUsecaseProvider,
      Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider,
      Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider) {
    this.module = module;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
    this.fetchOriginalTagTreeUsecaseProvider = fetchOriginalTagTreeUsecaseProvider;
    this.fetchBoutiqueTgasUsecaseProvider = fetchBoutiqueTgasUsecaseProvider;
    this.fetchOriginalCreatorsUsecaseProvider = fetchOriginalCreatorsUsecaseProvider;
    this.fetchTongRenBgUsecaseProvider = fetchTongRenBgUsecaseProvider;
    this.fetchNewestCapUsecaseProvider = fetchNewestCapUsecaseProvider;
    this.fetchNewestCommentUsecaseProvider = fetchNewestCommentUsecaseProvider;
  }

  @Override
  public NovelFragment_v2Contract.Presenter get() {
    // Every Provider is asked again on each call, so nothing is kept between calls. Java evaluates
    // the arguments left to right, which fixes the order in which the use cases are obtained.
    return provide(module, fetchBannerUsecaseProvider.get(), fetchOriginalTagTreeUsecaseProvider.get(), fetchBoutiqueTgasUsecaseProvider.get(), fetchOriginalCreatorsUsecaseProvider.get(), fetchTongRenBgUsecaseProvider.get(), fetchNewestCapUsecaseProvider.get(), fetchNewestCommentUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory.
   */
  public static NovelFragment_v2Module_ProvideFactory create(NovelFragment_v2Module module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchOriginalTagTreeUsecase> fetchOriginalTagTreeUsecaseProvider,
      Provider<FetchBoutiqueTgasUsecase> fetchBoutiqueTgasUsecaseProvider,
      Provider<FetchOriginalCreatorsUsecase> fetchOriginalCreatorsUsecaseProvider,
      Provider<FetchTongRenBgUsecase> fetchTongRenBgUsecaseProvider,
      Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider,
      Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider) {
    return new NovelFragment_v2Module_ProvideFactory(module, fetchBannerUsecaseProvider, fetchOriginalTagTreeUsecaseProvider, fetchBoutiqueTgasUsecaseProvider, fetchOriginalCreatorsUsecaseProvider, fetchTongRenBgUsecaseProvider, fetchNewestCapUsecaseProvider, fetchNewestCommentUsecaseProvider);
  }

  /**
   * Lets a caller that already holds the seven use cases get a presenter without going through
   * Providers. The argument order must match the module's provide method.
   */
  public static NovelFragment_v2Contract.Presenter provide(NovelFragment_v2Module instance,
      FetchBannerUsecase fetchBannerUsecase, FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase,
      FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase,
      FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase,
      FetchTongRenBgUsecase fetchTongRenBgUsecase, FetchNewestCapUsecase fetchNewestCapUsecase,
      FetchNewestCommentUsecase fetchNewestCommentUsecase) {
    // If the module's provide returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provide(fetchBannerUsecase, fetchOriginalTagTreeUsecase, fetchBoutiqueTgasUsecase, fetchOriginalCreatorsUsecase, fetchTongRenBgUsecase, fetchNewestCapUsecase, fetchNewestCommentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
