/*
 * Supplies NewestPostFragment's presenter field. create wraps a Provider, injectMembers takes one
 * presenter from it on each call, and injectPresenter assigns the package-private field directly,
 * which requires that field to stay non-private and in this package.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.PostActiveContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestPostFragment_MembersInjector implements MembersInjector<NewestPostFragment> {
  private final Provider<PostActiveContract.Presenter> presenterProvider;

  public NewestPostFragment_MembersInjector(
      Provider<PostActiveContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewestPostFragment> create(
      Provider<PostActiveContract.Presenter> presenterProvider) {
    return new NewestPostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewestPostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewestPostFragment instance, PostActiveContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
