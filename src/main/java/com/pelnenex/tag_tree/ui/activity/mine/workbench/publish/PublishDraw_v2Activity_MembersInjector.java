/*
 * Gives a PublishDraw_v2Activity its presenter through Dagger's MembersInjector contract. The
 * Provider passed to create or to the constructor is kept, and each injectMembers call takes one
 * presenter from it and hands that to injectPresenter, which writes the activity's presenter field
 * directly.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.publish;

import com.pelnenex.tag_tree.mvp.contract.PublishWithPhotoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishDraw_v2Activity_MembersInjector implements MembersInjector<PublishDraw_v2Activity> {
  private final Provider<PublishWithPhotoContract.Presenter> presenterProvider;

  public PublishDraw_v2Activity_MembersInjector(
      Provider<PublishWithPhotoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishDraw_v2Activity> create(
      Provider<PublishWithPhotoContract.Presenter> presenterProvider) {
    return new PublishDraw_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishDraw_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PublishDraw_v2Activity instance, PublishWithPhotoContract.Presenter presenter) {
    // This direct write from another class needs the activity's presenter field to be visible in
    // this package, so it cannot be private.
    instance.presenter = presenter;
  }
}
