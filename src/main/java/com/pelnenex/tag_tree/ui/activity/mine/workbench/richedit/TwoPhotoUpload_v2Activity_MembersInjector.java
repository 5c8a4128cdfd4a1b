/*
 * Dagger members injector for TwoPhotoUpload_v2Activity. It keeps a Provider of
 * PhotoUploadContract.Presenter, and each injectMembers call fetches a presenter and passes it to
 * injectPresenter, which sets the activity's presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import com.pelnenex.tag_tree.mvp.contract.PhotoUploadContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoPhotoUpload_v2Activity_MembersInjector implements MembersInjector<TwoPhotoUpload_v2Activity> {
  private final Provider<PhotoUploadContract.Presenter> presenterProvider;

  public TwoPhotoUpload_v2Activity_MembersInjector(
      Provider<PhotoUploadContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoPhotoUpload_v2Activity> create(
      Provider<PhotoUploadContract.Presenter> presenterProvider) {
    return new TwoPhotoUpload_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TwoPhotoUpload_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so a Dagger component can assign a presenter it already holds without
   * building this injector.
   */
  public static void injectPresenter(TwoPhotoUpload_v2Activity instance,
      PhotoUploadContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
