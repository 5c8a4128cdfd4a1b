/*
 * Fills the presenter field of HomeMessage_v2Activity from a Provider: create wraps the provider,
 * and injectMembers asks it for a presenter on each call and passes that to injectPresenter, which
 * only assigns the field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.HomeMessageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMessage_v2Activity_MembersInjector implements MembersInjector<HomeMessage_v2Activity> {
  private final Provider<HomeMessageContract.Presenter> presenterProvider;

  public HomeMessage_v2Activity_MembersInjector(
      Provider<HomeMessageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeMessage_v2Activity> create(
      Provider<HomeMessageContract.Presenter> presenterProvider) {
    return new HomeMessage_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeMessage_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this can set the field from any caller that already holds a presenter, with no
   * injector instance needed.
   */
  public static void injectPresenter(HomeMessage_v2Activity instance,
      HomeMessageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
