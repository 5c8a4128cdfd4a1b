/*
 * Sets PhotoDataActivity's presenter from a Provider: create wraps the provider, and injectMembers
 * takes one presenter per call and passes it to the static injectPresenter. That method writes the
 * field directly, so the field must remain visible within this package.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import com.pelnenex.tag_tree.mvp.contract.PhotoDataContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoDataActivity_MembersInjector implements MembersInjector<PhotoDataActivity> {
  private final Provider<PhotoDataContract.Presenter> presenterProvider;

  public PhotoDataActivity_MembersInjector(Provider<PhotoDataContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoDataActivity> create(
      Provider<PhotoDataContract.Presenter> presenterProvider) {
    return new PhotoDataActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoDataActivity instance) {
    // Whether repeated calls share a presenter depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoDataActivity instance,
      PhotoDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
