/*
 * Dagger member injector for BoutiqueLibraryActivity. Each injectMembers call takes a presenter
 * from the provider and writes it straight into the activity's package-visible presenter field, so
 * that field must not be private.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.BoutiqueLibraryActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoutiqueLibraryActivity_MembersInjector implements MembersInjector<BoutiqueLibraryActivity> {
  private final Provider<BoutiqueLibraryActivityContract.Presenter> presenterProvider;

  public BoutiqueLibraryActivity_MembersInjector(
      Provider<BoutiqueLibraryActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BoutiqueLibraryActivity> create(
      Provider<BoutiqueLibraryActivityContract.Presenter> presenterProvider) {
    return new BoutiqueLibraryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BoutiqueLibraryActivity instance) {
    // The provider is asked on every call, so whether two injections share a presenter depends on
    // the binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BoutiqueLibraryActivity instance,
      BoutiqueLibraryActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
