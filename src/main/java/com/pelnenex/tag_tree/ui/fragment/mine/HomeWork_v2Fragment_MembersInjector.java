/*
 * Injects the presenter into HomeWork_v2Fragment: the Provider is held until injectMembers takes a
 * presenter from it and writes it into the fragment's field, while injectPresenter lets a caller
 * set an instance directly.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.HomeWork_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWork_v2Fragment_MembersInjector
    implements MembersInjector<HomeWork_v2Fragment> {
  private final Provider<HomeWork_v2Contract.Presenter> presenterProvider;

  public HomeWork_v2Fragment_MembersInjector(
      Provider<HomeWork_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeWork_v2Fragment> create(
      Provider<HomeWork_v2Contract.Presenter> presenterProvider) {
    return new HomeWork_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeWork_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HomeWork_v2Fragment instance, HomeWork_v2Contract.Presenter presenter) {
    // Works only because presenter is not private and this class shares the fragment's package.
    instance.presenter = presenter;
  }
}
