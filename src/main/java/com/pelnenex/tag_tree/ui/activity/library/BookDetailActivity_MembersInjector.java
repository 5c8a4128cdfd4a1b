/*
 * Injects a BookDetailContract presenter into BookDetailActivity: injectMembers pulls one from the
 * stored provider and passes it to the static injectPresenter, which assigns the field directly.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.BookDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetailActivity_MembersInjector implements MembersInjector<BookDetailActivity> {
  private final Provider<BookDetailContract.Presenter> presenterProvider;

  public BookDetailActivity_MembersInjector(
      Provider<BookDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookDetailActivity> create(
      Provider<BookDetailContract.Presenter> presenterProvider) {
    return new BookDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookDetailActivity instance,
      BookDetailContract.Presenter presenter) {
    // Direct assignment needs the presenter field to be non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
