/*
 * Supplies AddSlashTagContract.Presenter to Dagger by resolving four use-case providers and
 * passing the results to AddSlashTagModule.provide, which builds a new AddSlashTagPresenter. The
 * static provide helper wraps that call in a null check. This factory keeps no instance of its
 * own. Each get() resolves all four providers again and calls the module again, so every call
 * yields a separate presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddSlashTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSlashTagModule_ProvideFactory implements Factory<AddSlashTagContract.Presenter> {
  private final AddSlashTagModule module;

  /**
   * The field name differs from the module's parameter name. Dagger matches by the
   * FetchSlahRedTagSearchUsecase type, so the name plays no part in the wiring.
   */
  private final Provider<FetchSlahRedTagSearchUsecase> fetchMoreSearhDetailUsecaseProvider;

  private final Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  /**
   * Only stores references. No use case is resolved until get().
   */
  public AddSlashTagModule_ProvideFactory(AddSlashTagModule module,
      Provider<FetchSlahRedTagSearchUsecase> fetchMoreSearhDetailUsecaseProvider,
      Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchMoreSearhDetailUsecaseProvider = fetchMoreSearhDetailUsecaseProvider;
    this.fetchCheckFreeTagUsecaseProvider = fetchCheckFreeTagUsecaseProvider;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public AddSlashTagContract.Presenter get() {
    // Left-to-right evaluation resolves search, check-free, create-article and draft detail in
    // that order. If any provider throws, the later ones are not called and no presenter is built.
    return provide(module, fetchMoreSearhDetailUsecaseProvider.get(), fetchCheckFreeTagUsecaseProvider.get(), fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  public static AddSlashTagModule_ProvideFactory create(AddSlashTagModule module,
      Provider<FetchSlahRedTagSearchUsecase> fetchMoreSearhDetailUsecaseProvider,
      Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    return new AddSlashTagModule_ProvideFactory(module, fetchMoreSearhDetailUsecaseProvider, fetchCheckFreeTagUsecaseProvider, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  /**
   * The four parameter types all differ, so the argument order passed to module.provide is checked
   * at compile time.
   */
  public static AddSlashTagContract.Presenter provide(AddSlashTagModule module,
      FetchSlahRedTagSearchUsecase fetchMoreSearhDetailUsecase,
      FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
    return Preconditions.checkNotNull(
        module.provide(fetchMoreSearhDetailUsecase, fetchCheckFreeTagUsecase, fetchCreateNewArticleUsecase, fetchDarftDetailUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
