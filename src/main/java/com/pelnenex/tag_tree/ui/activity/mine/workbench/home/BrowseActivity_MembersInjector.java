/*
 * Sets the presenter field of a BrowseActivity from a Provider. create wraps a provider in an
 * injector. injectMembers takes one presenter from the provider on each call and hands it to
 * injectPresenter. injectPresenter writes the package-visible field directly and can also be
 * called on its own when a presenter is already at hand.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import com.pelnenex.tag_tree.mvp.contract.BrowseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseActivity_MembersInjector implements MembersInjector<BrowseActivity> {
  private final Provider<BrowseContract.Presenter> presenterProvider;

  public BrowseActivity_MembersInjector(Provider<BrowseContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowseActivity> create(
      Provider<BrowseContract.Presenter> presenterProvider) {
    return new BrowseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrowseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BrowseActivity instance,
      BrowseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
