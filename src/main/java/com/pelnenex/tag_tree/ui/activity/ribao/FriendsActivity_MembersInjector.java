/*
 * Sets the presenter field of a FriendsActivity from a Dagger provider. injectMembers takes one
 * presenter from the provider per call and hands it to injectPresenter, which writes the field
 * directly.
 */
package com.pelnenex.tag_tree.ui.activity.ribao;

import com.pelnenex.tag_tree.mvp.contract.FriendsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsActivity_MembersInjector implements MembersInjector<FriendsActivity> {
  private final Provider<FriendsContract.Presenter> presenterProvider;

  public FriendsActivity_MembersInjector(Provider<FriendsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendsActivity> create(
      Provider<FriendsContract.Presenter> presenterProvider) {
    return new FriendsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FriendsActivity instance,
      FriendsContract.Presenter presenter) {
    // This works only because presenter is not private and this class is in the same package.
    instance.presenter = presenter;
  }
}
