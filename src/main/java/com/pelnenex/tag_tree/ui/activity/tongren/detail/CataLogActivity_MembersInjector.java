/*
 * Dagger members injector for CataLogActivity: injectMembers asks the stored provider for a
 * presenter and passes it to the static injectPresenter, which writes the activity's
 * package-visible field directly, so both classes must share a package.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.CataLogActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CataLogActivity_MembersInjector implements MembersInjector<CataLogActivity> {
  private final Provider<CataLogActivityContract.Presenter> presenterProvider;

  public CataLogActivity_MembersInjector(Provider<CataLogActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CataLogActivity> create(Provider<CataLogActivityContract.Presenter> presenterProvider) {
    return new CataLogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CataLogActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CataLogActivity instance,
      CataLogActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
