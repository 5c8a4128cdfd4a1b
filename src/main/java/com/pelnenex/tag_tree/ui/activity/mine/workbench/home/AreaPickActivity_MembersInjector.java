/*
 * Supplies AreaPickActivity with its presenter. create wraps a Provider, and injectMembers asks it
 * for one presenter per call and passes it to injectPresenter, which writes the field directly.
 * For that reason the presenter field must stay non-private.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.AreaPickContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaPickActivity_MembersInjector implements MembersInjector<AreaPickActivity> {
  private final Provider<AreaPickContract.Presenter> presenterProvider;

  public AreaPickActivity_MembersInjector(Provider<AreaPickContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaPickActivity> create(
      Provider<AreaPickContract.Presenter> presenterProvider) {
    return new AreaPickActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaPickActivity instance) {
    // Provider.get runs on every injection, so whether two activities share a presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets a caller assign a presenter it already holds without going through a
   * Provider.
   */
  public static void injectPresenter(
      AreaPickActivity instance, AreaPickContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
