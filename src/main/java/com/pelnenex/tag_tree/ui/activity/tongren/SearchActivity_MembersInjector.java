/*
 * Supplies SearchActivity's presenter field from a Dagger Provider. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectPresenter.
 * injectPresenter can also be called directly to set a presenter by hand. The field must be
 * non-private so this same-package class can assign it.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import com.pelnenex.tag_tree.mvp.contract.SearchActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchActivityContract.Presenter> presenterProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchActivityContract.Presenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SearchActivity instance, SearchActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
