/*
 * Fills the presenter field of a DrawCommentFragment from a Dagger Provider. The constructor or
 * create keeps the provider, and injectMembers gets one presenter per call and passes it to
 * injectPresenter, which assigns the package-visible field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawCommentFragment_MembersInjector implements MembersInjector<DrawCommentFragment> {
  private final Provider<DrawCommentFragmentContract.Presenter> presenterProvider;

  public DrawCommentFragment_MembersInjector(
      Provider<DrawCommentFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawCommentFragment> create(
      Provider<DrawCommentFragmentContract.Presenter> presenterProvider) {
    return new DrawCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawCommentFragment instance) {
    // The presenter comes from the provider on each call rather than being cached in this
    // injector.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrawCommentFragment instance,
      DrawCommentFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
