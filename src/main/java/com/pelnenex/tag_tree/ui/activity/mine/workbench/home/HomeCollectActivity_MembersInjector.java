/*
 * Fills HomeCollectActivity's presenter field from a Provider. create or the constructor stores
 * the provider; injectMembers takes one presenter from it on every call and assigns it through
 * injectPresenter, which can also be called directly with a ready presenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.HomeCollect_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCollectActivity_MembersInjector implements MembersInjector<HomeCollectActivity> {
  private final Provider<HomeCollect_v2Contract.Presenter> presenterProvider;

  public HomeCollectActivity_MembersInjector(
      Provider<HomeCollect_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCollectActivity> create(
      Provider<HomeCollect_v2Contract.Presenter> presenterProvider) {
    return new HomeCollectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeCollectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HomeCollectActivity instance, HomeCollect_v2Contract.Presenter presenter) {
    // The field is written directly, so it must stay visible within the package.
    instance.presenter = presenter;
  }
}
