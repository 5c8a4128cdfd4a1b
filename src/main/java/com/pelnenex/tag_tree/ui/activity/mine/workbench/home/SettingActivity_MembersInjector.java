/*
 * Dagger members injector for SettingActivity: injectMembers asks the presenter provider for a
 * value on every call and passes it to injectPresenter, which writes the package-visible presenter
 * field directly, so the activity needs no setter.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.SettingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingContract.Presenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingContract.Presenter> presenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the field with a presenter it already holds.
   */
  public static void injectPresenter(SettingActivity instance, SettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
