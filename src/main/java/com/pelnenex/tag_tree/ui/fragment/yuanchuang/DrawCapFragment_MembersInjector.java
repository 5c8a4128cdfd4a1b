/*
 * Puts a presenter into a DrawCapFragment. create wraps a Provider, and each injectMembers call
 * takes a fresh value from the provider and writes it straight into the fragment's package-visible
 * presenter field.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawCapFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawCapFragment_MembersInjector implements MembersInjector<DrawCapFragment> {
  private final Provider<DrawCapFragmentContract.Presenter> presenterProvider;

  public DrawCapFragment_MembersInjector(
      Provider<DrawCapFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawCapFragment> create(
      Provider<DrawCapFragmentContract.Presenter> presenterProvider) {
    return new DrawCapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawCapFragment instance) {
    // The provider is called again on every injection, so whether fragments share one presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable on its own to set a presenter, for example in a test, without going through a Provider.
   */
  public static void injectPresenter(DrawCapFragment instance,
      DrawCapFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
