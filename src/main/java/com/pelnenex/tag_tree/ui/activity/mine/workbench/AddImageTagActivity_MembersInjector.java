/*
 * Hands AddImageTagActivity its presenter from a Dagger Provider: create wraps the provider, and
 * injectMembers takes one presenter from it per call and assigns it through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.AddImageTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddImageTagActivity_MembersInjector
    implements MembersInjector<AddImageTagActivity> {
  private final Provider<AddImageTagContract.Presenter> presenterProvider;

  public AddImageTagActivity_MembersInjector(
      Provider<AddImageTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddImageTagActivity> create(
      Provider<AddImageTagContract.Presenter> presenterProvider) {
    return new AddImageTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddImageTagActivity instance) {
    // Whether each call gets a new presenter or a shared one depends on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddImageTagActivity instance,
      AddImageTagContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
