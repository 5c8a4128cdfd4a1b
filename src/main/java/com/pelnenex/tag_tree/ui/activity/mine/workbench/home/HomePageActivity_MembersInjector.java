/*
 * Gives HomePageActivity its presenter: injectMembers takes one from the provider and writes it
 * straight into the activity's package-visible field.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.HomePageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageActivity_MembersInjector implements MembersInjector<HomePageActivity> {
  private final Provider<HomePageContract.Presenter> presenterProvider;

  public HomePageActivity_MembersInjector(Provider<HomePageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePageActivity> create(
      Provider<HomePageContract.Presenter> presenterProvider) {
    return new HomePageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePageActivity instance) {
    // get() is called on every injection; whether the same instance returns depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomePageActivity instance,
      HomePageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
