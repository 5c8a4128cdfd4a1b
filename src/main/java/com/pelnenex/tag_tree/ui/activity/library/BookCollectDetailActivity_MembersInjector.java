/*
 * Fills the presenter field of a BookCollectDetailActivity from a Dagger provider: create wraps
 * the provider, and injectMembers asks it for a presenter and hands that to injectPresenter, which
 * writes the field.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.BookCollectDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookCollectDetailActivity_MembersInjector implements MembersInjector<BookCollectDetailActivity> {
  private final Provider<BookCollectDetailContract.Presenter> presenterProvider;

  public BookCollectDetailActivity_MembersInjector(
      Provider<BookCollectDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookCollectDetailActivity> create(
      Provider<BookCollectDetailContract.Presenter> presenterProvider) {
    return new BookCollectDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookCollectDetailActivity instance) {
    // A fresh get() runs on each injection, so whether two activities share one presenter depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookCollectDetailActivity instance,
      BookCollectDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
