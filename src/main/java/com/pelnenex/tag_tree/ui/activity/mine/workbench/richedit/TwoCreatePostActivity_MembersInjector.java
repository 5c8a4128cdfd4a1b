/*
 * Dagger members injector that supplies TwoCreatePostActivity with a CreatePostContract.Presenter.
 * injectMembers gets a presenter from the stored Provider, and the static injectPresenter assigns
 * it to the activity's presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import com.pelnenex.tag_tree.mvp.contract.CreatePostContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoCreatePostActivity_MembersInjector implements MembersInjector<TwoCreatePostActivity> {
  private final Provider<CreatePostContract.Presenter> presenterProvider;

  public TwoCreatePostActivity_MembersInjector(
      Provider<CreatePostContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoCreatePostActivity> create(
      Provider<CreatePostContract.Presenter> presenterProvider) {
    return new TwoCreatePostActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TwoCreatePostActivity instance) {
    // get is called once per injection, and the result goes straight into the field with no null
    // check.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TwoCreatePostActivity instance,
      CreatePostContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
