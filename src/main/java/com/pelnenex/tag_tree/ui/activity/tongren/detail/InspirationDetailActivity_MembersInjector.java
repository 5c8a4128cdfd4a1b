/*
 * Dagger members injector for InspirationDetailActivity: injectMembers takes one presenter from
 * the stored provider and injectPresenter assigns it straight to the activity's package-visible
 * presenter field, so the two classes must share a package.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.InsDetailActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspirationDetailActivity_MembersInjector implements MembersInjector<InspirationDetailActivity> {
  private final Provider<InsDetailActivityContract.Presenter> presenterProvider;

  public InspirationDetailActivity_MembersInjector(Provider<InsDetailActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<InspirationDetailActivity> create(Provider<InsDetailActivityContract.Presenter> presenterProvider) {
    return new InspirationDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InspirationDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InspirationDetailActivity instance,
      InsDetailActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
