/*
 * Fills the presenter field of SelectInterestActivity from a Provider. injectMembers takes one
 * presenter from the provider on each call and writes it straight into the package-visible field.
 */
package com.pelnenex.tag_tree.ui.activity.splash;

import com.pelnenex.tag_tree.mvp.contract.SelectInterestContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectInterestActivity_MembersInjector implements MembersInjector<SelectInterestActivity> {
  private final Provider<SelectInterestContract.Presenter> presenterProvider;

  public SelectInterestActivity_MembersInjector(
      Provider<SelectInterestContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectInterestActivity> create(
      Provider<SelectInterestContract.Presenter> presenterProvider) {
    return new SelectInterestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectInterestActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter instance can set the field without going
   * through the provider.
   */
  public static void injectPresenter(SelectInterestActivity instance,
      SelectInterestContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
