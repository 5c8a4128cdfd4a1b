/*
 * Fills the activity's presenter field from a Dagger Provider. create wraps the provider; each
 * injectMembers call asks it for an instance and passes it to injectPresenter, which writes the
 * presenter field directly. The field must therefore stay visible to this package rather than
 * private.
 */
package com.pelnenex.tag_tree.ui.activity.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.SearchPostActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsPostSearchActivity_MembersInjector implements MembersInjector<InsPostSearchActivity> {
  private final Provider<SearchPostActivityContract.Presenter> presenterProvider;

  public InsPostSearchActivity_MembersInjector(
      Provider<SearchPostActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InsPostSearchActivity> create(
      Provider<SearchPostActivityContract.Presenter> presenterProvider) {
    return new InsPostSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InsPostSearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InsPostSearchActivity instance,
      SearchPostActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
