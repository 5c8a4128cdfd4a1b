/*
 * Sets the presenter field of ActivePost_v2Activity from a Provider. injectMembers asks
 * presenterProvider for an instance on each call and hands it to injectPresenter, which writes the
 * package-visible field directly.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.PostTitleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivePost_v2Activity_MembersInjector
    implements MembersInjector<ActivePost_v2Activity> {
  private final Provider<PostTitleContract.Presenter> presenterProvider;

  public ActivePost_v2Activity_MembersInjector(Provider<PostTitleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivePost_v2Activity> create(
      Provider<PostTitleContract.Presenter> presenterProvider) {
    return new ActivePost_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivePost_v2Activity instance) {
    // Calls get() once per injection; whether it returns a new object depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivePost_v2Activity instance,
      PostTitleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
