/*
 * Dagger members injector for LoginActivity: it holds a Provider, and each injectMembers call asks
 * it for a presenter and writes that into the activity's presenter field.
 */
package com.pelnenex.tag_tree.ui.activity;

import com.pelnenex.tag_tree.mvp.contract.LoginActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginActivityContract.Presenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginActivityContract.Presenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a component can set the field directly; this works only because presenter is
   * package-visible in the same package.
   */
  public static void injectPresenter(LoginActivity instance,
      LoginActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
