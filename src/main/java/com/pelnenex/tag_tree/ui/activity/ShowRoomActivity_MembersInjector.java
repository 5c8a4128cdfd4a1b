/*
 * Assigns ShowRoomActivity's presenter field from a Provider. Each call to injectMembers takes one
 * instance from presenterProvider and passes it to injectPresenter, which writes the
 * package-visible field directly.
 */
package com.pelnenex.tag_tree.ui.activity;

import com.pelnenex.tag_tree.mvp.contract.ShowRoomContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowRoomActivity_MembersInjector implements MembersInjector<ShowRoomActivity> {
  private final Provider<ShowRoomContract.Presenter> presenterProvider;

  public ShowRoomActivity_MembersInjector(Provider<ShowRoomContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowRoomActivity> create(Provider<ShowRoomContract.Presenter> presenterProvider) {
    return new ShowRoomActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowRoomActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can also be called on its own to set a presenter without going through a Provider.
   */
  public static void injectPresenter(ShowRoomActivity instance, ShowRoomContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
