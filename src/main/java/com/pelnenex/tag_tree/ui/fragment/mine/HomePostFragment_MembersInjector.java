/*
 * Gives a HomePostFragment its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from that provider and stores it in the fragment's presenter field through
 * injectPresenter, which can also be called directly.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.HomePostContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePostFragment_MembersInjector implements MembersInjector<HomePostFragment> {
  private final Provider<HomePostContract.Presenter> presenterProvider;

  public HomePostFragment_MembersInjector(Provider<HomePostContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePostFragment> create(
      Provider<HomePostContract.Presenter> presenterProvider) {
    return new HomePostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomePostFragment instance, HomePostContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
