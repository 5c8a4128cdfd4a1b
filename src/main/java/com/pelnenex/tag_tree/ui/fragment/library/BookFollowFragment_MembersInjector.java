/*
 * Fills the fragment's presenter field from a provider. injectMembers takes one presenter from
 * presenterProvider.get() and hands it to injectPresenter, which assigns the package-visible
 * field.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.BookFollowContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFollowFragment_MembersInjector implements MembersInjector<BookFollowFragment> {
  private final Provider<BookFollowContract.Presenter> presenterProvider;

  public BookFollowFragment_MembersInjector(Provider<BookFollowContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookFollowFragment> create(Provider<BookFollowContract.Presenter> presenterProvider) {
    return new BookFollowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookFollowFragment instance) {
    // A new get() happens on every injection; whether the instance is shared is up to the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookFollowFragment instance, BookFollowContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
