/*
 * Sets TotalStationActivity's presenter field from a Dagger Provider. create wraps the provider.
 * injectMembers asks the provider for a Presenter and hands it to the static injectPresenter,
 * which writes the package-visible field directly; injectPresenter can also be called with a
 * presenter obtained elsewhere.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.TotalStationActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalStationActivity_MembersInjector implements MembersInjector<TotalStationActivity> {
  private final Provider<TotalStationActivityContract.Presenter> presenterProvider;

  public TotalStationActivity_MembersInjector(
      Provider<TotalStationActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TotalStationActivity> create(
      Provider<TotalStationActivityContract.Presenter> presenterProvider) {
    return new TotalStationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TotalStationActivity instance) {
    // get() runs on every injection, so whether activities share one presenter is decided by the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TotalStationActivity instance, TotalStationActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
