/*
 * Supplies PhotoUploadActivity's presenter: create wraps a Provider, and injectMembers fetches a
 * presenter on each call and passes it to injectPresenter. That method assigns the activity's
 * field directly, so the field must remain non-private and in this package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import com.pelnenex.tag_tree.mvp.contract.PhotoUploadContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoUploadActivity_MembersInjector implements MembersInjector<PhotoUploadActivity> {
  private final Provider<PhotoUploadContract.Presenter> presenterProvider;

  public PhotoUploadActivity_MembersInjector(
      Provider<PhotoUploadContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoUploadActivity> create(
      Provider<PhotoUploadContract.Presenter> presenterProvider) {
    return new PhotoUploadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoUploadActivity instance) {
    // The provider is queried once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoUploadActivity instance,
      PhotoUploadContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
