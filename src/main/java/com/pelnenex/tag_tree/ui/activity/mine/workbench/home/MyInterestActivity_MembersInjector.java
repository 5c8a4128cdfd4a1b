/*
 * Fills the presenter field of a MyInterestActivity. injectMembers takes a fresh value from the
 * provider on each call and hands it to the static injectPresenter, which writes the
 * package-visible field directly.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.MyInterestContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInterestActivity_MembersInjector implements MembersInjector<MyInterestActivity> {
  private final Provider<MyInterestContract.Presenter> presenterProvider;

  public MyInterestActivity_MembersInjector(Provider<MyInterestContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyInterestActivity> create(
      Provider<MyInterestContract.Presenter> presenterProvider) {
    return new MyInterestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyInterestActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyInterestActivity instance, MyInterestContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
