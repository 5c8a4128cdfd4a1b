/*
 * Fills PrivateLetterActivity's presenter field from a Provider. injectMembers fetches a value and
 * passes it to the static injectPresenter, which assigns the field directly, so that field must
 * stay reachable from this package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.PrivateMsgContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateLetterActivity_MembersInjector implements MembersInjector<PrivateLetterActivity> {
  private final Provider<PrivateMsgContract.Presenter> presenterProvider;

  public PrivateLetterActivity_MembersInjector(
      Provider<PrivateMsgContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateLetterActivity> create(
      Provider<PrivateMsgContract.Presenter> presenterProvider) {
    return new PrivateLetterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateLetterActivity instance) {
    // Gets a value from the provider on every injection; its scope decides whether instances are
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PrivateLetterActivity instance, PrivateMsgContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
