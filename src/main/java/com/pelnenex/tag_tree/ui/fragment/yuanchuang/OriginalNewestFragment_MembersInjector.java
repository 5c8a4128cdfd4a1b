/*
 * Sets the fragment's presenter field from a Provider: create wraps the provider, and
 * injectMembers takes one presenter from it on each call and assigns it through injectPresenter,
 * which writes the package-private field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.OriginalNewestFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalNewestFragment_MembersInjector implements MembersInjector<OriginalNewestFragment> {
  private final Provider<OriginalNewestFragmentContract.Presenter> presenterProvider;

  public OriginalNewestFragment_MembersInjector(
      Provider<OriginalNewestFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginalNewestFragment> create(
      Provider<OriginalNewestFragmentContract.Presenter> presenterProvider) {
    return new OriginalNewestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OriginalNewestFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OriginalNewestFragment instance,
      OriginalNewestFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
