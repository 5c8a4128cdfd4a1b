/*
 * Sets SetPasswordActivity's presenter field, taking a value from a Provider each time
 * injectMembers runs, so whether instances are shared depends on how the provider is bound. create
 * and the constructor only store the provider. The static injectPresenter does the field write and
 * can also be called directly with a ready presenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.SetPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordContract.Presenter> presenterProvider;

  public SetPasswordActivity_MembersInjector(Provider<SetPasswordContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordContract.Presenter> presenterProvider) {
    return new SetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SetPasswordActivity instance, SetPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
