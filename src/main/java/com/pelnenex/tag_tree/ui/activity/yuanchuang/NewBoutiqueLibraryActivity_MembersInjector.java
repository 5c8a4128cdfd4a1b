/*
 * Puts a presenter into a NewBoutiqueLibraryActivity. Each injectMembers call asks the provider
 * given at construction for a presenter, and the static injectPresenter writes it straight into
 * the activity's presenter field. That is why the field must not be private.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.BoutiqueLibraryActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBoutiqueLibraryActivity_MembersInjector implements MembersInjector<NewBoutiqueLibraryActivity> {
  private final Provider<BoutiqueLibraryActivityContract.Presenter> presenterProvider;

  public NewBoutiqueLibraryActivity_MembersInjector(
      Provider<BoutiqueLibraryActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewBoutiqueLibraryActivity> create(
      Provider<BoutiqueLibraryActivityContract.Presenter> presenterProvider) {
    return new NewBoutiqueLibraryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewBoutiqueLibraryActivity instance) {
    // get() is called on every injection. Whether it returns a shared instance depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewBoutiqueLibraryActivity instance,
      BoutiqueLibraryActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
