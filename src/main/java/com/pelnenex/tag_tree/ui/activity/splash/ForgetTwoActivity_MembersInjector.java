/*
 * Dagger members injector for ForgetTwoActivity's presenter field. injectMembers gets a presenter
 * from the provider on each call and assigns it through the static injectPresenter, which is also
 * usable on its own with a presenter already in hand.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import com.pelnenex.tag_tree.mvp.contract.ForgetTwoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetTwoActivity_MembersInjector implements MembersInjector<ForgetTwoActivity> {
  private final Provider<ForgetTwoContract.Presenter> presenterProvider;

  public ForgetTwoActivity_MembersInjector(
      Provider<ForgetTwoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetTwoActivity> create(
      Provider<ForgetTwoContract.Presenter> presenterProvider) {
    return new ForgetTwoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetTwoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ForgetTwoActivity instance, ForgetTwoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
