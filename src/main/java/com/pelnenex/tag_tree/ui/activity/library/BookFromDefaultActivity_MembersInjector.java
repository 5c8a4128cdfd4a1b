/*
 * Fills BookFromDefaultActivity's presenter field from a Provider. injectMembers fetches a
 * presenter and writes it through injectPresenter, which can also be called directly with a
 * presenter.
 */
package com.pelnenex.tag_tree.ui.activity.library;

import com.pelnenex.tag_tree.mvp.contract.BookFromDefContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFromDefaultActivity_MembersInjector implements MembersInjector<BookFromDefaultActivity> {
  private final Provider<BookFromDefContract.Presenter> presenterProvider;

  public BookFromDefaultActivity_MembersInjector(
      Provider<BookFromDefContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookFromDefaultActivity> create(
      Provider<BookFromDefContract.Presenter> presenterProvider) {
    return new BookFromDefaultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookFromDefaultActivity instance) {
    // Each call asks the provider again, so whether separate injections share one presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      BookFromDefaultActivity instance, BookFromDefContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
