/*
 * Dagger members injector for NovelFragment: it holds a Provider for the presenter, and on each
 * injectMembers call it fetches one instance from that provider and assigns it directly to the
 * fragment's presenter field.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.NovelFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovelFragment_MembersInjector implements MembersInjector<NovelFragment> {
  private final Provider<NovelFragmentContract.Presenter> presenterProvider;

  public NovelFragment_MembersInjector(Provider<NovelFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NovelFragment> create(
      Provider<NovelFragmentContract.Presenter> presenterProvider) {
    return new NovelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NovelFragment instance) {
    // get() is called on every injectMembers call; whether it returns a new presenter depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NovelFragment instance,
      NovelFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
