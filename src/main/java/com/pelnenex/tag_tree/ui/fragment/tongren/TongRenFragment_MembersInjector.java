/*
 * Fills the presenter field of a TongRenFragment from a Provider. injectMembers asks the provider
 * once per call and passes the result to the static injectPresenter, which assigns the
 * package-private field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.TongRenFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TongRenFragment_MembersInjector implements MembersInjector<TongRenFragment> {
  /**
   * Every injectMembers call reads from this provider, so whether fragments share one presenter
   * depends on how it is bound.
   */
  private final Provider<TongRenFragmentContract.Presenter> presenterProvider;

  public TongRenFragment_MembersInjector(
      Provider<TongRenFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TongRenFragment> create(
      Provider<TongRenFragmentContract.Presenter> presenterProvider) {
    return new TongRenFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TongRenFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TongRenFragment instance, TongRenFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
