/*
 * Sets the presenter field of a HotPostFragment from a Provider: create wraps the provider, and
 * injectMembers fetches one instance per call and stores it through injectPresenter. The field is
 * written directly, so it must remain non-private and in this package.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.PostHotActiveContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotPostFragment_MembersInjector implements MembersInjector<HotPostFragment> {
  private final Provider<PostHotActiveContract.Presenter> presenterProvider;

  public HotPostFragment_MembersInjector(
      Provider<PostHotActiveContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotPostFragment> create(
      Provider<PostHotActiveContract.Presenter> presenterProvider) {
    return new HotPostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotPostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so an already obtained presenter can be set without the provider.
   */
  public static void injectPresenter(HotPostFragment instance,
      PostHotActiveContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
