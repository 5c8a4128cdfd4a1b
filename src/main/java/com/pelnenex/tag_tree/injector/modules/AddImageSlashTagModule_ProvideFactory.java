/*
 * Supplies the presenter for the image slash-tag screen through Dagger. The factory keeps the
 * module and four providers, and each get() asks every provider for one value and passes them to
 * the static provide. That method calls the module's own provide and checks that the result is not
 * null. Nothing is cached here, so every get() asks the providers again and calls the module
 * again.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageSlashTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageSlashTagModule_ProvideFactory implements Factory<AddImageSlashTagContract.Presenter> {
  /**
   * The module instance whose provide method actually builds the presenter.
   */
  private final AddImageSlashTagModule module;

  /**
   * Supplies the FetchSlahRedTagSearchUsecase value, which becomes the first argument of the
   * module's provide.
   */
  private final Provider<FetchSlahRedTagSearchUsecase> fetchMoreSearhDetailUsecaseProvider;

  private final Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  public AddImageSlashTagModule_ProvideFactory(AddImageSlashTagModule module,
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
  public AddImageSlashTagContract.Presenter get() {
    // Each provider is asked in the same order as provide's parameters. Any reuse of instances
    // depends on those providers, not on this factory.
    return provide(module, fetchMoreSearhDetailUsecaseProvider.get(), fetchCheckFreeTagUsecaseProvider.get(), fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  /**
   * Static entry point that only stores its arguments. No provider is read until get() runs.
   */
  public static AddImageSlashTagModule_ProvideFactory create(AddImageSlashTagModule module,
      Provider<FetchSlahRedTagSearchUsecase> fetchMoreSearhDetailUsecaseProvider,
      Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    return new AddImageSlashTagModule_ProvideFactory(module, fetchMoreSearhDetailUsecaseProvider, fetchCheckFreeTagUsecaseProvider, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  public static AddImageSlashTagContract.Presenter provide(AddImageSlashTagModule instance,
      FetchSlahRedTagSearchUsecase fetchMoreSearhDetailUsecase,
      FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches the screen. Otherwise the presenter is returned as is.
    return Preconditions.checkNotNull(instance.provide(fetchMoreSearhDetailUsecase, fetchCheckFreeTagUsecase, fetchCreateNewArticleUsecase, fetchDarftDetailUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
