/*
 * Sets the fragment's presenter field from a Provider. injectMembers fetches a presenter with
 * provider.get() on each call and assigns it through the static injectPresenter. That method
 * writes the package-private field directly, so it only works from the fragment's own package.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestCommentFragment_MembersInjector implements MembersInjector<NewestCommentFragment> {
  private final Provider<NewestCommentFragmentContract.Presenter> presenterProvider;

  public NewestCommentFragment_MembersInjector(
      Provider<NewestCommentFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewestCommentFragment> create(
      Provider<NewestCommentFragmentContract.Presenter> presenterProvider) {
    return new NewestCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewestCommentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewestCommentFragment instance, NewestCommentFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
