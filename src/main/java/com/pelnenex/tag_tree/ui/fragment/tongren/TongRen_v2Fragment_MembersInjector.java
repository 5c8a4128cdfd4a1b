/*
 * Supplies the presenter field of TongRen_v2Fragment: injectMembers takes a value from the
 * provider on each call and assigns it straight to the fragment's package-visible field, which
 * must happen before initViews attaches the view.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.TongRenFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TongRen_v2Fragment_MembersInjector implements MembersInjector<TongRen_v2Fragment> {
  private final Provider<TongRenFragment_v2Contract.Presenter> presenterProvider;

  public TongRen_v2Fragment_MembersInjector(
      Provider<TongRenFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TongRen_v2Fragment> create(
      Provider<TongRenFragment_v2Contract.Presenter> presenterProvider) {
    return new TongRen_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TongRen_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TongRen_v2Fragment instance,
      TongRenFragment_v2Contract.Presenter presenter) {
    // A direct field write, which requires presenter to be non-private in the fragment.
    instance.presenter = presenter;
  }
}
