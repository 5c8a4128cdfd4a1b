/*
 * Fills the fragment's presenter field from a provider. injectMembers takes one presenter from
 * presenterProvider.get() and assigns it through injectPresenter, which writes the package-visible
 * field directly.
 */
package com.pelnenex.tag_tree.ui.fragment;

import com.pelnenex.tag_tree.mvp.contract.FollowUpdateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpdate_v2Fragment_MembersInjector implements MembersInjector<FollowUpdate_v2Fragment> {
  private final Provider<FollowUpdateContract.Presenter> presenterProvider;

  public FollowUpdate_v2Fragment_MembersInjector(
      Provider<FollowUpdateContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowUpdate_v2Fragment> create(
      Provider<FollowUpdateContract.Presenter> presenterProvider) {
    return new FollowUpdate_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowUpdate_v2Fragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FollowUpdate_v2Fragment instance, FollowUpdateContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
