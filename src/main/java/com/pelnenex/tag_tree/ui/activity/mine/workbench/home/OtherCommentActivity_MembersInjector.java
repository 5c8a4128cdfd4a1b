/*
 * Puts a presenter from the supplied Provider into an OtherCommentActivity's presenter field.
 * injectMembers calls get() on the provider for every injection, and the static injectPresenter
 * lets a caller assign a presenter it already holds.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.OtherCommentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherCommentActivity_MembersInjector implements MembersInjector<OtherCommentActivity> {
  private final Provider<OtherCommentContract.Presenter> presenterProvider;

  public OtherCommentActivity_MembersInjector(
      Provider<OtherCommentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OtherCommentActivity> create(
      Provider<OtherCommentContract.Presenter> presenterProvider) {
    return new OtherCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OtherCommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OtherCommentActivity instance,
      OtherCommentContract.Presenter presenter) {
    // Writes the package-access field directly, which only compiles because this class shares the
    // activity's package.
    instance.presenter = presenter;
  }
}
