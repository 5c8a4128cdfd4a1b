/*
 * Builds the TagTreeActivityContract.Presenter for Dagger from two use cases, a
 * FetchTagTreeActivityUsecase and a FetchHiddenDoUsecase, each drawn from its own provider.
 * Construction only stores the module and the providers, so no use case exists until get() runs.
 * get() resolves both use cases and passes them through the static helper, which calls
 * TagTreeActivityModule and refuses a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TagTreeActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagTreeActivityModule_ProvideTagTreeActivityPresenterFactory implements Factory<TagTreeActivityContract.Presenter> {
  private final TagTreeActivityModule module;

  private final Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider;

  private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

  public TagTreeActivityModule_ProvideTagTreeActivityPresenterFactory(
      TagTreeActivityModule module,
      Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    this.module = module;
    this.fetchTagTreeActivityUsecaseProvider = fetchTagTreeActivityUsecaseProvider;
    this.fetchHiddenDoUsecaseProvider = fetchHiddenDoUsecaseProvider;
  }

  @Override
  public TagTreeActivityContract.Presenter get() {
    // The tag-tree use case is resolved before the hidden one. Every get() calls the module again,
    // and no presenter is held here between calls, so callers that need one shared presenter must
    // keep the instance they receive.
    return provideTagTreeActivityPresenter(module, fetchTagTreeActivityUsecaseProvider.get(), fetchHiddenDoUsecaseProvider.get());
  }

  public static TagTreeActivityModule_ProvideTagTreeActivityPresenterFactory create(
      TagTreeActivityModule module,
      Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    return new TagTreeActivityModule_ProvideTagTreeActivityPresenterFactory(module, fetchTagTreeActivityUsecaseProvider, fetchHiddenDoUsecaseProvider);
  }

  public static TagTreeActivityContract.Presenter provideTagTreeActivityPresenter(
      TagTreeActivityModule module,
      FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase,
      FetchHiddenDoUsecase fetchHiddenDoUsecase) {
    // When the module yields null this throws NullPointerException with the message below, so a
    // presenter returned from here is never null.
    return Preconditions.checkNotNull(module.provideTagTreeActivityPresenter(fetchTagTreeActivityUsecase, fetchHiddenDoUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
