/*
 * Fills HomeCommentActivity's presenter field from a Provider. create or the constructor stores
 * the provider; injectMembers takes one presenter from it on every call and assigns it through
 * injectPresenter, which can also be called directly with a ready presenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.HomeCommentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCommentActivity_MembersInjector implements MembersInjector<HomeCommentActivity> {
  private final Provider<HomeCommentContract.Presenter> presenterProvider;

  public HomeCommentActivity_MembersInjector(
      Provider<HomeCommentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCommentActivity> create(
      Provider<HomeCommentContract.Presenter> presenterProvider) {
    return new HomeCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeCommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      HomeCommentActivity instance, HomeCommentContract.Presenter presenter) {
    // The field is written directly, so it must stay visible within the package.
    instance.presenter = presenter;
  }
}
