/*
 * Injects the presenter into OriginalTagTreeActivity: each injectMembers call asks the stored
 * provider for a presenter, and injectPresenter writes it straight into the package-private field,
 * which is why this class sits in the activity's package.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.OriginalTagTreeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalTagTreeActivity_MembersInjector implements MembersInjector<OriginalTagTreeActivity> {
  private final Provider<OriginalTagTreeContract.Presenter> presenterProvider;

  public OriginalTagTreeActivity_MembersInjector(
      Provider<OriginalTagTreeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginalTagTreeActivity> create(
      Provider<OriginalTagTreeContract.Presenter> presenterProvider) {
    return new OriginalTagTreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OriginalTagTreeActivity instance) {
    // get() runs on every call, so each activity receives whatever instance the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OriginalTagTreeActivity instance,
      OriginalTagTreeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
