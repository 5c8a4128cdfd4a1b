/*
 * Produces NovelFragmentContract.Presenter instances for the dependency graph by delegating to
 * NovelFragmentModule.provide. Unlike the use-case factories, its inputs are providers of the two
 * use cases rather than of a Repository and a Context. get() first asks the banner provider and
 * then the hot-tags provider, and passes both results to the static provide. That method calls the
 * module and refuses a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchHotTagsUsecase;
import com.pelnenex.tag_tree.mvp.contract.NovelFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragmentModule_ProvideFactory implements Factory<NovelFragmentContract.Presenter> {
  private final NovelFragmentModule module;

  /**
   * Supplies the banner use case each time a presenter is requested. It is usually backed by the
   * matching use-case factory in this package.
   */
  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

  private final Provider<FetchHotTagsUsecase> fetchHotTagsUsecaseProvider;

  public NovelFragmentModule_ProvideFactory(NovelFragmentModule module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchHotTagsUsecase> fetchHotTagsUsecaseProvider) {
    this.module = module;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
    this.fetchHotTagsUsecaseProvider = fetchHotTagsUsecaseProvider;
  }

  @Override
  public NovelFragmentContract.Presenter get() {
    // Each get() asks both providers again, so each presenter receives whatever use cases those
    // providers return at that moment.
    return provide(module, fetchBannerUsecaseProvider.get(), fetchHotTagsUsecaseProvider.get());
  }

  public static NovelFragmentModule_ProvideFactory create(NovelFragmentModule module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchHotTagsUsecase> fetchHotTagsUsecaseProvider) {
    return new NovelFragmentModule_ProvideFactory(module, fetchBannerUsecaseProvider, fetchHotTagsUsecaseProvider);
  }

  public static NovelFragmentContract.Presenter provide(NovelFragmentModule instance,
      FetchBannerUsecase fetchBannerUsecase, FetchHotTagsUsecase fetchHotTagsUsecase) {
    // A null presenter from the module raises NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provide(fetchBannerUsecase, fetchHotTagsUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
