/*
 * Fills BookLookAroundFragment's presenter field. injectMembers takes one instance from the
 * provider on each call and hands it to the static injectPresenter, which assigns the
 * package-private field directly, so this class must share the fragment's package. create simply
 * wraps the given provider in a new injector.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.BookLookAroundContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookLookAroundFragment_MembersInjector implements MembersInjector<BookLookAroundFragment> {
  private final Provider<BookLookAroundContract.Presenter> presenterProvider;

  public BookLookAroundFragment_MembersInjector(
      Provider<BookLookAroundContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookLookAroundFragment> create(
      Provider<BookLookAroundContract.Presenter> presenterProvider) {
    return new BookLookAroundFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookLookAroundFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookLookAroundFragment instance,
      BookLookAroundContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
