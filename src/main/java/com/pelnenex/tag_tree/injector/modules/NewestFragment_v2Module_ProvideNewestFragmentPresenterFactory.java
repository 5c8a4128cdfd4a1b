/*
 * Produces NewestFragment_v2Contract.Presenter for Dagger from two use-case providers and
 * NewestFragment_v2Module. Each get() first obtains a FetchNewestFragmentUsecase, then a
 * FetchNewestImgLoadFragmentUsecase, and hands both to provideNewestFragmentPresenter. A null
 * presenter is refused.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestFragment_v2Module_ProvideNewestFragmentPresenterFactory implements Factory<NewestFragment_v2Contract.Presenter> {
  private final NewestFragment_v2Module module;

  private final Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider;

  private final Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider;

  public NewestFragment_v2Module_ProvideNewestFragmentPresenterFactory(
      NewestFragment_v2Module module,
      Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider,
      Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider) {
    this.module = module;
    this.fetchNewestFragmentUsecaseProvider = fetchNewestFragmentUsecaseProvider;
    this.fetchNewestImgLoadFragmentUsecaseProvider = fetchNewestImgLoadFragmentUsecaseProvider;
  }

  @Override
  public NewestFragment_v2Contract.Presenter get() {
    // Left-to-right evaluation means the plain use case is built before the image-load one, and an
    // exception from the first provider stops the second from running. Both are requested again on
    // each call.
    return provideNewestFragmentPresenter(module, fetchNewestFragmentUsecaseProvider.get(), fetchNewestImgLoadFragmentUsecaseProvider.get());
  }

  public static NewestFragment_v2Module_ProvideNewestFragmentPresenterFactory create(
      NewestFragment_v2Module module,
      Provider<FetchNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider,
      Provider<FetchNewestImgLoadFragmentUsecase> fetchNewestImgLoadFragmentUsecaseProvider) {
    return new NewestFragment_v2Module_ProvideNewestFragmentPresenterFactory(module, fetchNewestFragmentUsecaseProvider, fetchNewestImgLoadFragmentUsecaseProvider);
  }

  public static NewestFragment_v2Contract.Presenter provideNewestFragmentPresenter(NewestFragment_v2Module instance,
      FetchNewestFragmentUsecase usecase, FetchNewestImgLoadFragmentUsecase imgLoadUseCase) {
    // Arguments go in the order the module method declares: usecase first, imgLoadUseCase second.
    // A null presenter from the module raises a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideNewestFragmentPresenter(usecase, imgLoadUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
