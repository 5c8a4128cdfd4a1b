/*
 * Gives AreaPickThreeActivity its presenter. create stores a Provider, injectMembers fetches one
 * presenter from it on each call, and injectPresenter assigns that presenter straight to the
 * activity's field. That direct write only works while the presenter field is not private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.AreaPickThreeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaPickThreeActivity_MembersInjector implements MembersInjector<AreaPickThreeActivity> {
  private final Provider<AreaPickThreeContract.Presenter> presenterProvider;

  public AreaPickThreeActivity_MembersInjector(
      Provider<AreaPickThreeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaPickThreeActivity> create(
      Provider<AreaPickThreeContract.Presenter> presenterProvider) {
    return new AreaPickThreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaPickThreeActivity instance) {
    // A fresh Provider.get call happens per injection; sharing across instances depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry point for assigning a presenter that a caller already has, with no Provider
   * involved.
   */
  public static void injectPresenter(
      AreaPickThreeActivity instance, AreaPickThreeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
