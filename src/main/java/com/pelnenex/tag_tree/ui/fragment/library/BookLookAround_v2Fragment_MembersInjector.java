/*
 * Supplies BookLookAround_v2Fragment's presenter from a Provider. Each injectMembers call takes
 * one instance from the provider and writes it into the fragment's package-visible field.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.BookLookAroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookLookAround_v2Fragment_MembersInjector implements MembersInjector<BookLookAround_v2Fragment> {
  /**
   * Asked once per injection; whether it returns a new or a shared presenter depends on the
   * component's bindings.
   */
  private final Provider<BookLookAroundContract.Presenter> presenterProvider;

  public BookLookAround_v2Fragment_MembersInjector(
      Provider<BookLookAroundContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookLookAround_v2Fragment> create(
      Provider<BookLookAroundContract.Presenter> presenterProvider) {
    return new BookLookAround_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookLookAround_v2Fragment instance) {
    // Must run before initViews, which calls presenter.attachView.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookLookAround_v2Fragment instance,
      BookLookAroundContract.Presenter presenter) {
    // Direct field write, which is why presenter in the fragment is not private.
    instance.presenter = presenter;
  }
}
