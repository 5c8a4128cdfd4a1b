/*
 * Dagger members injector that writes the presenter into ActivePostActivity: create wraps a
 * presenter provider, injectMembers gets a presenter from it on each call, and injectPresenter
 * assigns it straight to the activity's package-visible field.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.PostTitleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivePostActivity_MembersInjector implements MembersInjector<ActivePostActivity> {
  private final Provider<PostTitleContract.Presenter> presenterProvider;

  public ActivePostActivity_MembersInjector(Provider<PostTitleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivePostActivity> create(
      Provider<PostTitleContract.Presenter> presenterProvider) {
    return new ActivePostActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivePostActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ActivePostActivity instance, PostTitleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
