/*
 * Gives PaymentWayActivity its presenter. create wraps the provider; injectMembers asks it for a
 * presenter on every call and hands the result to injectPresenter, which writes the
 * package-visible field. The activity has to be injected this way before its initViews calls
 * attachView on that field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.member;

import com.pelnenex.tag_tree.mvp.contract.TMemberFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentWayActivity_MembersInjector implements MembersInjector<PaymentWayActivity> {
  private final Provider<TMemberFragmentContract.Presenter> presenterProvider;

  public PaymentWayActivity_MembersInjector(
      Provider<TMemberFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentWayActivity> create(
      Provider<TMemberFragmentContract.Presenter> presenterProvider) {
    return new PaymentWayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentWayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field as given, including null; it performs no check.
   */
  public static void injectPresenter(PaymentWayActivity instance,
      TMemberFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
