/*
 * Gives BookSearchActivity its presenter. injectMembers takes an instance from the Provider and
 * passes it to injectPresenter, which writes it directly into the activity's package-visible
 * presenter field.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.BookSearchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookSearchActivity_MembersInjector
    implements MembersInjector<BookSearchActivity> {
  private final Provider<BookSearchContract.Presenter> presenterProvider;

  public BookSearchActivity_MembersInjector(Provider<BookSearchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookSearchActivity> create(Provider<BookSearchContract.Presenter> presenterProvider) {
    return new BookSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookSearchActivity instance) {
    // get() is called once per injection; whether it returns the same presenter each time depends
    // on the Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookSearchActivity instance, BookSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
