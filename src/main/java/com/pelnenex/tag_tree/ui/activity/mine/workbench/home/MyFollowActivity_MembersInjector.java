/*
 * Sets the presenter field of a MyFollowActivity from a Provider. injectMembers asks the provider
 * for a presenter on each call and passes it to the static injectPresenter, which assigns the
 * field directly. That direct assignment from another class is why the field is package-visible
 * and not private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.MyFollowContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowActivity_MembersInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<MyFollowContract.Presenter> presenterProvider;

  public MyFollowActivity_MembersInjector(Provider<MyFollowContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFollowActivity> create(
      Provider<MyFollowContract.Presenter> presenterProvider) {
    return new MyFollowActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyFollowActivity instance, MyFollowContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
