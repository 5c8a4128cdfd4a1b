/*
 * Dagger members injector that takes a presenter from its provider and stores it in the
 * package-visible presenter field of GetPostCommentActivity. Because of that assignment, the field
 * cannot be private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.GetPostCommentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPostCommentActivity_MembersInjector implements MembersInjector<GetPostCommentActivity> {
  private final Provider<GetPostCommentContract.Presenter> presenterProvider;

  public GetPostCommentActivity_MembersInjector(
      Provider<GetPostCommentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetPostCommentActivity> create(
      Provider<GetPostCommentContract.Presenter> presenterProvider) {
    return new GetPostCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetPostCommentActivity instance) {
    // A presenter is requested from the provider on every injection; whether instances are shared
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GetPostCommentActivity instance,
      GetPostCommentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
