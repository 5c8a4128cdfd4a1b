/*
 * Fills the presenter field of a Comment_v2Fragment with a value from a Provider, following
 * Dagger's MembersInjector contract. injectMembers takes a value from the provider on every call.
 * The static injectPresenter then writes the package-private field directly, which is why this
 * class lives in the fragment's package.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Comment_v2Fragment_MembersInjector implements MembersInjector<Comment_v2Fragment> {
  private final Provider<CommentFragmentContract.Presenter> presenterProvider;

  public Comment_v2Fragment_MembersInjector(
          Provider<CommentFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Comment_v2Fragment> create(
          Provider<CommentFragmentContract.Presenter> presenterProvider) {
    return new Comment_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Comment_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Comment_v2Fragment instance,
                                     CommentFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
