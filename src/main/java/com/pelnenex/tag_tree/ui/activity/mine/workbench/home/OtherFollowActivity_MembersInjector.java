/*
 * Assigns OtherFollowActivity's presenter field from a Provider. create wraps the provider,
 * injectMembers calls get() on it for every injection, and injectPresenter does the plain field
 * write that both paths end in.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.OtherFollowContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherFollowActivity_MembersInjector implements MembersInjector<OtherFollowActivity> {
  private final Provider<OtherFollowContract.Presenter> presenterProvider;

  public OtherFollowActivity_MembersInjector(
      Provider<OtherFollowContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherFollowActivity> create(
      Provider<OtherFollowContract.Presenter> presenterProvider) {
    return new OtherFollowActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherFollowActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtherFollowActivity instance,
      OtherFollowContract.Presenter presenter) {
    // presenter has package access, so this write only compiles from the activity's package.
    instance.presenter = presenter;
  }
}
