/*
 * Builds NewestFragmentContract.Presenter for Dagger by combining two use-case providers with
 * NewestFragmentModule. Each get() obtains a FetchNewestFragmentUsecase and then a
 * FetchNewestImgLoadFragmentUsecase, passes both to provideNewestFragmentPresenter and refuses a
 * null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestFragmentModule_ProvideNewestFragmentPresenterFactory implements Factory<NewestFragmentContract.Presenter> {
  private final NewestFragmentModule module;

  /**
   * Supplies the first presenter argument. It is read on every get(), so this factory holds no use
   * case of its own.
   */
  private final Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider;

  /**
   * Supplies the second presenter argument, the image-load use case, which is also read fresh per
   * call.
   */
  private final Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider;

  public NewestFragmentModule_ProvideNewestFragmentPresenterFactory(NewestFragmentModule module,
      Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider,
      Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider) {
    this.module = module;
    this.fetchNewestFragmentUsecaseProvider = fetchNewestFragmentUsecaseProvider;
    this.fetchNewestImgLoadFragmentUsecaseProvider = fetchNewestImgLoadFragmentUsecaseProvider;
  }

  @Override
  public NewestFragmentContract.Presenter get() {
    // Java evaluates left to right, so the plain use case is created before the image-load one. If
    // the first provider throws, the second is never asked.
    return provideNewestFragmentPresenter(module, fetchNewestFragmentUsecaseProvider.get(), fetchNewestImgLoadFragmentUsecaseProvider.get());
  }

  public static NewestFragmentModule_ProvideNewestFragmentPresenterFactory create(
      NewestFragmentModule module,
      Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider,
      Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider) {
    return new NewestFragmentModule_ProvideNewestFragmentPresenterFactory(module, fetchNewestFragmentUsecaseProvider, fetchNewestImgLoadFragmentUsecaseProvider);
  }

  public static NewestFragmentContract.Presenter provideNewestFragmentPresenter(NewestFragmentModule instance,
      FetchNewestFragmentUsecase usecase, FetchNewestImgLoadFragmentUsecase imgLoadUseCase) {
    // The static helper keeps the argument order (usecase, then imgLoadUseCase) that the module
    // method expects. A null presenter from the module raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideNewestFragmentPresenter(usecase, imgLoadUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
