/*
 * Fills a NewestCapFragment's presenter field from a Provider. create wraps the provider, and
 * injectMembers fetches one presenter per call and passes it to injectPresenter, which only
 * assigns the field.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.NewestCapFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestCapFragment_MembersInjector implements MembersInjector<NewestCapFragment> {
  private final Provider<NewestCapFragmentContract.Presenter> presenterProvider;

  public NewestCapFragment_MembersInjector(
      Provider<NewestCapFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewestCapFragment> create(
      Provider<NewestCapFragmentContract.Presenter> presenterProvider) {
    return new NewestCapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewestCapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewestCapFragment instance,
      NewestCapFragmentContract.Presenter presenter) {
    // A direct assignment: whatever the provider returned, null included, is what initViews later
    // calls attachView on.
    instance.presenter = presenter;
  }
}
