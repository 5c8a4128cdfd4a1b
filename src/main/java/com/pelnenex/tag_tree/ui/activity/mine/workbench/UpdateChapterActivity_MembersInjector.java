/*
 * Sets UpdateChapterActivity's presenter field from a Provider. The constructor or create keeps
 * the provider, and each injectMembers call takes one presenter from it and hands it to
 * injectPresenter. injectPresenter writes the field directly, which is why the activity's
 * presenter field cannot be private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.UpdateChapterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateChapterActivity_MembersInjector implements MembersInjector<UpdateChapterActivity> {
  private final Provider<UpdateChapterContract.Presenter> presenterProvider;

  public UpdateChapterActivity_MembersInjector(Provider<UpdateChapterContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateChapterActivity> create(
      Provider<UpdateChapterContract.Presenter> presenterProvider) {
    return new UpdateChapterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateChapterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateChapterActivity instance,
      UpdateChapterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
