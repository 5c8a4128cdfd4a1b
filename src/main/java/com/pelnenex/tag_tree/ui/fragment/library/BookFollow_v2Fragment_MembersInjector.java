/*
 * Fills BookFollow_v2Fragment's presenter field from a Provider. injectMembers takes one instance
 * from the provider on each call and passes it to the static injectPresenter, which assigns the
 * package-private field directly, so this class has to stay in the fragment's package. create is a
 * plain factory over the given provider.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.BookFollowContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFollow_v2Fragment_MembersInjector implements MembersInjector<BookFollow_v2Fragment> {
  private final Provider<BookFollowContract.Presenter> presenterProvider;

  public BookFollow_v2Fragment_MembersInjector(Provider<BookFollowContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookFollow_v2Fragment> create(
      Provider<BookFollowContract.Presenter> presenterProvider) {
    return new BookFollow_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookFollow_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookFollow_v2Fragment instance,
      BookFollowContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
