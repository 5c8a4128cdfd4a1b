/*
 * Sets the presenter field of a DrawNewestFragment from a Provider: create wraps the provider, and
 * each injectMembers call asks it for an instance and stores it through injectPresenter. The field
 * is assigned directly, so it must stay non-private and in this package.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawNewestFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawNewestFragment_MembersInjector implements MembersInjector<DrawNewestFragment> {
  private final Provider<DrawNewestFragmentContract.Presenter> presenterProvider;

  public DrawNewestFragment_MembersInjector(
      Provider<DrawNewestFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawNewestFragment> create(
      Provider<DrawNewestFragmentContract.Presenter> presenterProvider) {
    return new DrawNewestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawNewestFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter that has already been obtained can be set without going through the
   * provider.
   */
  public static void injectPresenter(DrawNewestFragment instance,
      DrawNewestFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
