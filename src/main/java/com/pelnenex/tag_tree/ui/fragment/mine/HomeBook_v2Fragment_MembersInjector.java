/*
 * Gives a HomeBook_v2Fragment its presenter. create wraps a Provider, and each injectMembers call
 * asks that provider for one presenter and writes it into the fragment's presenter field through
 * injectPresenter. injectPresenter can also be called directly with a presenter the caller already
 * holds.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.HomeBook_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBook_v2Fragment_MembersInjector implements MembersInjector<HomeBook_v2Fragment> {
  private final Provider<HomeBook_v2Contract.Presenter> presenterProvider;

  public HomeBook_v2Fragment_MembersInjector(Provider<HomeBook_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeBook_v2Fragment> create(
      Provider<HomeBook_v2Contract.Presenter> presenterProvider) {
    return new HomeBook_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeBook_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HomeBook_v2Fragment instance, HomeBook_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
