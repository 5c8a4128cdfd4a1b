/*
 * Supplies LookAround_v2Contract.Presenter: each get() takes a use case from its provider and
 * passes it to LookAround_v2Module, which wraps it in a LookAround_v2Presenter; a null result is
 * rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LookAround_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookAround_v2Module_ProvideLookAroundFragmentPresenterFactory implements Factory<LookAround_v2Contract.Presenter> {
  private final LookAround_v2Module module;

  /**
   * This is the presenter's only dependency, and it is read again on every get().
   */
  private final Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider;

  public LookAround_v2Module_ProvideLookAroundFragmentPresenterFactory(LookAround_v2Module module,
      Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider) {
    this.module = module;
    this.fetchLookAroundLoadUsecaseProvider = fetchLookAroundLoadUsecaseProvider;
  }

  @Override
  public LookAround_v2Contract.Presenter get() {
    // A new presenter is built on each call, since nothing caches it here.
    return provideLookAroundFragmentPresenter(module, fetchLookAroundLoadUsecaseProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same module and provider.
   */
  public static LookAround_v2Module_ProvideLookAroundFragmentPresenterFactory create(
      LookAround_v2Module module,
      Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider) {
    return new LookAround_v2Module_ProvideLookAroundFragmentPresenterFactory(module, fetchLookAroundLoadUsecaseProvider);
  }

  /**
   * The static form can be used without a factory instance; it throws NullPointerException with
   * this message if the module returns null.
   */
  public static LookAround_v2Contract.Presenter provideLookAroundFragmentPresenter(
      LookAround_v2Module module, FetchLookAroundLoadUsecase aroundLoadUsecase) {
    return Preconditions.checkNotNull(module.provideLookAroundFragmentPresenter(aroundLoadUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
