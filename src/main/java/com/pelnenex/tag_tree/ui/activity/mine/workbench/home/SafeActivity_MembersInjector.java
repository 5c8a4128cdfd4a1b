/*
 * Fills SafeActivity's presenter field from a Provider. injectMembers obtains a value and passes
 * it to the static injectPresenter, which writes the field directly, so the field cannot be
 * private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.SafeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeActivity_MembersInjector implements MembersInjector<SafeActivity> {
  private final Provider<SafeContract.Presenter> presenterProvider;

  public SafeActivity_MembersInjector(Provider<SafeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SafeActivity> create(
      Provider<SafeContract.Presenter> presenterProvider) {
    return new SafeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SafeActivity instance) {
    // A value is requested on each injection; the provider's scope decides whether activities
    // share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SafeActivity instance, SafeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
