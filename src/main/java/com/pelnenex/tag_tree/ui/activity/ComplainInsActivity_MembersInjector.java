/*
 * Gives a ComplainInsActivity its presenter. The constructor or create stores a Provider, and
 * injectMembers takes one presenter from it and writes it into the activity's presenter field. Run
 * it before the activity first uses presenter.
 */
package com.pelnenex.tag_tree.ui.activity;

import com.pelnenex.tag_tree.mvp.contract.ComplainInsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainInsActivity_MembersInjector implements MembersInjector<ComplainInsActivity> {
  private final Provider<ComplainInsContract.Presenter> presenterProvider;

  public ComplainInsActivity_MembersInjector(
      Provider<ComplainInsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplainInsActivity> create(
      Provider<ComplainInsContract.Presenter> presenterProvider) {
    return new ComplainInsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComplainInsActivity instance) {
    // Asks the provider again on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComplainInsActivity instance,
      ComplainInsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
