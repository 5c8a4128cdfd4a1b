/*
 * Supplies FollowUpdateFragment's presenter from a Provider. injectMembers takes one instance per
 * call and writes it into the fragment's package-visible field, and initViews then uses it.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.FollowUpdateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpdateFragment_MembersInjector implements MembersInjector<FollowUpdateFragment> {
  /**
   * Asked once per injectMembers call; whether the presenter is shared depends on the component's
   * bindings.
   */
  private final Provider<FollowUpdateContract.Presenter> presenterProvider;

  public FollowUpdateFragment_MembersInjector(
      Provider<FollowUpdateContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowUpdateFragment> create(
      Provider<FollowUpdateContract.Presenter> presenterProvider) {
    return new FollowUpdateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowUpdateFragment instance) {
    // Must run before initViews, which calls presenter.attachView.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FollowUpdateFragment instance,
      FollowUpdateContract.Presenter presenter) {
    // Direct field write, which is why presenter in the fragment is not private.
    instance.presenter = presenter;
  }
}
