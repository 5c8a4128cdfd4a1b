/*
 * Fills HomeMessageActivity's presenter field from a Provider. create or the constructor stores
 * the provider; injectMembers takes one presenter from it on every call and assigns it through
 * injectPresenter, which can also be called directly with a ready presenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.HomeMessageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMessageActivity_MembersInjector
    implements MembersInjector<HomeMessageActivity> {
  private final Provider<HomeMessageContract.Presenter> presenterProvider;

  public HomeMessageActivity_MembersInjector(
      Provider<HomeMessageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeMessageActivity> create(
      Provider<HomeMessageContract.Presenter> presenterProvider) {
    return new HomeMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeMessageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HomeMessageActivity instance, HomeMessageContract.Presenter presenter) {
    // The field is written directly, so it must stay visible within the package.
    instance.presenter = presenter;
  }
}
