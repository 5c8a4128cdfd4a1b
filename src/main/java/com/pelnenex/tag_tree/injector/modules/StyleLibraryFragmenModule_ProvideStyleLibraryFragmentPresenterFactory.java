/*
 * Wraps StyleLibraryFragmenModule.provideStyleLibraryFragmentPresenter as a Factory for
 * StyleLibraryFragmentContract.Presenter. Each get first pulls a FetchStyleLibraryFragmentUsecase
 * from its provider and then hands it, with the stored module, to the static helper. The helper
 * calls the module method and checks the result. create and the helper are static, so the factory
 * can be built, or the module invoked, without an instance of this class.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchStyleLibraryFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.StyleLibraryFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StyleLibraryFragmenModule_ProvideStyleLibraryFragmentPresenterFactory implements Factory<StyleLibraryFragmentContract.Presenter> {
  private final StyleLibraryFragmenModule module;

  private final Provider<FetchStyleLibraryFragmentUsecase> fetchStyleLibraryFragmentUsecaseProvider;

  public StyleLibraryFragmenModule_ProvideStyleLibraryFragmentPresenterFactory(
      StyleLibraryFragmenModule module,
      Provider<FetchStyleLibraryFragmentUsecase> fetchStyleLibraryFragmentUsecaseProvider) {
    this.module = module;
    this.fetchStyleLibraryFragmentUsecaseProvider = fetchStyleLibraryFragmentUsecaseProvider;
  }

  @Override
  public StyleLibraryFragmentContract.Presenter get() {
    // The use case provider is asked anew on every call, so whether presenters share a use case
    // depends on that provider.
    return provideStyleLibraryFragmentPresenter(module, fetchStyleLibraryFragmentUsecaseProvider.get());
  }

  public static StyleLibraryFragmenModule_ProvideStyleLibraryFragmentPresenterFactory create(
      StyleLibraryFragmenModule module,
      Provider<FetchStyleLibraryFragmentUsecase> fetchStyleLibraryFragmentUsecaseProvider) {
    return new StyleLibraryFragmenModule_ProvideStyleLibraryFragmentPresenterFactory(module, fetchStyleLibraryFragmentUsecaseProvider);
  }

  public static StyleLibraryFragmentContract.Presenter provideStyleLibraryFragmentPresenter(
      StyleLibraryFragmenModule instance,
      FetchStyleLibraryFragmentUsecase fetchStyleLibraryFragmentUsecase) {
    return Preconditions.checkNotNull(instance.provideStyleLibraryFragmentPresenter(fetchStyleLibraryFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
