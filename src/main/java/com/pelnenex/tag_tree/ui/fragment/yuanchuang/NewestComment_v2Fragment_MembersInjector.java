/*
 * Supplies NewestComment_v2Fragment's presenter field. create wraps a Provider, and injectMembers
 * takes one presenter from that provider on each call and passes it to injectPresenter.
 * injectPresenter assigns the package-private field directly, so the field must stay non-private
 * and in this package.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestComment_v2Fragment_MembersInjector implements MembersInjector<NewestComment_v2Fragment> {
  private final Provider<NewestCommentFragment_v2Contract.Presenter> presenterProvider;

  public NewestComment_v2Fragment_MembersInjector(
      Provider<NewestCommentFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewestComment_v2Fragment> create(
      Provider<NewestCommentFragment_v2Contract.Presenter> presenterProvider) {
    return new NewestComment_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewestComment_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewestComment_v2Fragment instance, NewestCommentFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
