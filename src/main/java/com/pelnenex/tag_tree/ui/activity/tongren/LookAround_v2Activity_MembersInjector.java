/*
 * Sets LookAround_v2Activity's presenter field from a Provider. create or the constructor stores
 * the provider. injectMembers takes one presenter from it on each call and assigns it through
 * injectPresenter, which can also be called directly with a presenter already in hand.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import com.pelnenex.tag_tree.mvp.contract.LookAround_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookAround_v2Activity_MembersInjector implements MembersInjector<LookAround_v2Activity> {
  private final Provider<LookAround_v2Contract.Presenter> presenterProvider;

  public LookAround_v2Activity_MembersInjector(
      Provider<LookAround_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LookAround_v2Activity> create(
      Provider<LookAround_v2Contract.Presenter> presenterProvider) {
    return new LookAround_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LookAround_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LookAround_v2Activity instance,
      LookAround_v2Contract.Presenter presenter) {
    // A plain field write, which works because presenter is not private and this class is in the
    // same package.
    instance.presenter = presenter;
  }
}
