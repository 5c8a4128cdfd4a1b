/*
 * Sets AdvertisingActivity.presenter from a Provider. injectMembers takes one presenter from the
 * provider per call and passes it to the static injectPresenter, which just assigns the field.
 */
package com.pelnenex.tag_tree.ui.activity.ribao;

import com.pelnenex.tag_tree.mvp.contract.AdvertisingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisingActivity_MembersInjector implements MembersInjector<AdvertisingActivity> {
  private final Provider<AdvertisingContract.Presenter> presenterProvider;

  public AdvertisingActivity_MembersInjector(
      Provider<AdvertisingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvertisingActivity> create(
      Provider<AdvertisingContract.Presenter> presenterProvider) {
    return new AdvertisingActivity_MembersInjector(presenterProvider);
  }

  /**
   * Whether each call yields a new presenter or a shared one depends on the provider passed to the
   * constructor.
   */
  @Override
  public void injectMembers(AdvertisingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdvertisingActivity instance,
      AdvertisingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
