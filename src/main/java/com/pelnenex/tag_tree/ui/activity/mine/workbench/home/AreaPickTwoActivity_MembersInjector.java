/*
 * Provides AreaPickTwoActivity with its presenter. create keeps the Provider, and injectMembers
 * calls Provider.get once per injection and hands the result to injectPresenter. That method
 * assigns it to the activity's non-private field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.AreaPickTwoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaPickTwoActivity_MembersInjector implements MembersInjector<AreaPickTwoActivity> {
  private final Provider<AreaPickTwoContract.Presenter> presenterProvider;

  public AreaPickTwoActivity_MembersInjector(
      Provider<AreaPickTwoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaPickTwoActivity> create(
      Provider<AreaPickTwoContract.Presenter> presenterProvider) {
    return new AreaPickTwoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaPickTwoActivity instance) {
    // Each injection calls get again, so instance sharing is decided by the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that writes an already obtained presenter into the activity's field without
   * using a Provider.
   */
  public static void injectPresenter(
      AreaPickTwoActivity instance, AreaPickTwoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
