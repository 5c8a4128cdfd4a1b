/*
 * Dagger members injector that fills TotalPrivateActivity's presenter field. injectMembers asks
 * the provider for a presenter on every call and hands it to injectPresenter. injectPresenter is
 * static, so it can also set the field directly, which is why that field cannot be private.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.TotalPrivateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalPrivateActivity_MembersInjector implements MembersInjector<TotalPrivateActivity> {
  private final Provider<TotalPrivateContract.Presenter> presenterProvider;

  public TotalPrivateActivity_MembersInjector(
      Provider<TotalPrivateContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TotalPrivateActivity> create(
      Provider<TotalPrivateContract.Presenter> presenterProvider) {
    return new TotalPrivateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TotalPrivateActivity instance) {
    // Whether this yields a new or shared presenter depends on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TotalPrivateActivity instance,
      TotalPrivateContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
