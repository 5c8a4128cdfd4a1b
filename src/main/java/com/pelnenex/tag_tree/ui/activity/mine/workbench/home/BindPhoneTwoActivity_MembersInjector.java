/*
 * Gives BindPhoneTwoActivity its presenter. create wraps a provider, and injectMembers asks that
 * provider for one presenter per call and passes it to injectPresenter, which writes the
 * package-visible field. The activity relies on this field being set before initViews calls
 * attachView on it.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.BindPhoneTwoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneTwoActivity_MembersInjector implements MembersInjector<BindPhoneTwoActivity> {
  private final Provider<BindPhoneTwoContract.Presenter> presenterProvider;

  public BindPhoneTwoActivity_MembersInjector(
      Provider<BindPhoneTwoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneTwoActivity> create(
      Provider<BindPhoneTwoContract.Presenter> presenterProvider) {
    return new BindPhoneTwoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneTwoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field as given, with no null check.
   */
  public static void injectPresenter(BindPhoneTwoActivity instance,
      BindPhoneTwoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
