/*
 * Injects a TongRenFragment_v2Contract.Presenter into a NewParentTongRen_v2Fragment through a
 * Dagger Provider.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.TongRenFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewParentTongRen_v2Fragment_MembersInjector implements MembersInjector<NewParentTongRen_v2Fragment> {
  private final Provider<TongRenFragment_v2Contract.Presenter> presenterProvider;

  public NewParentTongRen_v2Fragment_MembersInjector(
      Provider<TongRenFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewParentTongRen_v2Fragment> create(
      Provider<TongRenFragment_v2Contract.Presenter> presenterProvider) {
    return new NewParentTongRen_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewParentTongRen_v2Fragment instance) {
    // The provider is queried on each call, so whether fragments share one presenter depends on
    // that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment, usable directly when a presenter is already at hand.
   */
  public static void injectPresenter(
      NewParentTongRen_v2Fragment instance, TongRenFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
