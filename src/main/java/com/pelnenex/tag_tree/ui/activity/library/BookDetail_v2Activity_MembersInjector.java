/*
 * Supplies BookDetail_v2Activity with a BookDetailContract presenter, the same contract type that
 * BookDetailActivity receives, by reading the held provider in injectMembers and assigning the
 * result through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.BookDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetail_v2Activity_MembersInjector implements MembersInjector<BookDetail_v2Activity> {
  private final Provider<BookDetailContract.Presenter> presenterProvider;

  public BookDetail_v2Activity_MembersInjector(
      Provider<BookDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookDetail_v2Activity> create(
      Provider<BookDetailContract.Presenter> presenterProvider) {
    return new BookDetail_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookDetail_v2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookDetail_v2Activity instance,
      BookDetailContract.Presenter presenter) {
    // This overwrites any presenter the activity already holds.
    instance.presenter = presenter;
  }
}
