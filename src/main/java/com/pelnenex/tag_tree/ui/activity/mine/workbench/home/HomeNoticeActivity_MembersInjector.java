/*
 * Gives HomeNoticeActivity its presenter: injectMembers takes one from the provider and writes it
 * straight into the activity's package-visible field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.HomeNoticeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNoticeActivity_MembersInjector implements MembersInjector<HomeNoticeActivity> {
  private final Provider<HomeNoticeContract.Presenter> presenterProvider;

  public HomeNoticeActivity_MembersInjector(Provider<HomeNoticeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeNoticeActivity> create(
      Provider<HomeNoticeContract.Presenter> presenterProvider) {
    return new HomeNoticeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeNoticeActivity instance) {
    // get() is called on every injection; whether the same instance returns depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeNoticeActivity instance,
      HomeNoticeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
