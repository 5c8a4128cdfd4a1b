/*
 * Gives DrawSingleTagDetailsActivity its presenter by holding a Provider and, on each
 * injectMembers call, taking one presenter from it and writing it into the activity's
 * package-visible field through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang.detail;

import com.pelnenex.tag_tree.mvp.contract.DrawTagDetailsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawSingleTagDetailsActivity_MembersInjector implements MembersInjector<DrawSingleTagDetailsActivity> {
  private final Provider<DrawTagDetailsActivityContract.Presenter> presenterProvider;

  public DrawSingleTagDetailsActivity_MembersInjector(
      Provider<DrawTagDetailsActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrawSingleTagDetailsActivity> create(
      Provider<DrawTagDetailsActivityContract.Presenter> presenterProvider) {
    return new DrawSingleTagDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrawSingleTagDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field directly, so it must run before initViews calls attachView on the presenter.
   */
  public static void injectPresenter(DrawSingleTagDetailsActivity instance,
      DrawTagDetailsActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
