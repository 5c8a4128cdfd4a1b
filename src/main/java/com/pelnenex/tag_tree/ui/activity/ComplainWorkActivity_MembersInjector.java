/*
 * Supplies ComplainWorkActivity's presenter field. injectMembers takes one instance from the
 * provider on every call and assigns it through the static injectPresenter, which callers can also
 * use to set the field directly.
 */
package com.pelnenex.tag_tree.ui.activity;

import com.pelnenex.tag_tree.mvp.contract.ComplainContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainWorkActivity_MembersInjector implements MembersInjector<ComplainWorkActivity> {
  private final Provider<ComplainContract.Presenter> presenterProvider;

  public ComplainWorkActivity_MembersInjector(Provider<ComplainContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplainWorkActivity> create(
      Provider<ComplainContract.Presenter> presenterProvider) {
    return new ComplainWorkActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComplainWorkActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComplainWorkActivity instance,
      ComplainContract.Presenter presenter) {
    // Writes the field directly, which works only because presenter is package-private and in the
    // same package.
    instance.presenter = presenter;
  }
}
