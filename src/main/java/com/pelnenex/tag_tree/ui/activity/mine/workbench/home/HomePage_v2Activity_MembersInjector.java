/*
 * Dagger members injector that sets the presenter field of a HomePage_v2Activity from a provider;
 * create only wraps the provider, and each injectMembers call asks it for a presenter exactly
 * once.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.HomePage_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePage_v2Activity_MembersInjector implements MembersInjector<HomePage_v2Activity> {
  private final Provider<HomePage_v2Contract.Presenter> presenterProvider;

  public HomePage_v2Activity_MembersInjector(Provider<HomePage_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePage_v2Activity> create(
      Provider<HomePage_v2Contract.Presenter> presenterProvider) {
    return new HomePage_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePage_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the same assignment can be used without a provider; it writes the package-visible
   * field directly.
   */
  public static void injectPresenter(
      HomePage_v2Activity instance, HomePage_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
