/*
 * Fills OtherInterestActivity's presenter field from a Provider. injectMembers gets a value from
 * the provider on each call and passes it to the static injectPresenter, which writes the field
 * directly. Because of that direct write, the field must stay non-private and accessible from this
 * package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.OtherInterestContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherInterestActivity_MembersInjector implements MembersInjector<OtherInterestActivity> {
  private final Provider<OtherInterestContract.Presenter> presenterProvider;

  public OtherInterestActivity_MembersInjector(
      Provider<OtherInterestContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherInterestActivity> create(
      Provider<OtherInterestContract.Presenter> presenterProvider) {
    return new OtherInterestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherInterestActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OtherInterestActivity instance, OtherInterestContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
