/*
 * Fills the presenter field of a DrawComment_v2Fragment from a Dagger Provider. create or the
 * constructor stores the provider, and injectMembers gets a presenter from it and assigns it
 * through injectPresenter. That fills the @Inject field, which the fragment uses from initViews
 * onward.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawComment_v2Fragment_MembersInjector implements MembersInjector<DrawComment_v2Fragment> {
  private final Provider<DrawCommentFragment_v2Contract.Presenter> presenterProvider;

  public DrawComment_v2Fragment_MembersInjector(
      Provider<DrawCommentFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawComment_v2Fragment> create(
      Provider<DrawCommentFragment_v2Contract.Presenter> presenterProvider) {
    return new DrawComment_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawComment_v2Fragment instance) {
    // Each call fetches from the provider, so whether fragments share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DrawComment_v2Fragment instance,
      DrawCommentFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
