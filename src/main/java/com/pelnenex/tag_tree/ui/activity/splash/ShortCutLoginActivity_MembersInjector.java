/*
 * Fills the presenter field of ShortCutLoginActivity from a Provider. injectMembers takes one
 * presenter from the provider on each call and writes it straight into the package-visible field.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import com.pelnenex.tag_tree.mvp.contract.ShortCutLoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortCutLoginActivity_MembersInjector implements MembersInjector<ShortCutLoginActivity> {
  private final Provider<ShortCutLoginContract.Presenter> presenterProvider;

  public ShortCutLoginActivity_MembersInjector(
      Provider<ShortCutLoginContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortCutLoginActivity> create(
      Provider<ShortCutLoginContract.Presenter> presenterProvider) {
    return new ShortCutLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortCutLoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter instance can set the field without going
   * through the provider.
   */
  public static void injectPresenter(ShortCutLoginActivity instance,
      ShortCutLoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
