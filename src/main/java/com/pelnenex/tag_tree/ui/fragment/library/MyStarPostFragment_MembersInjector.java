/*
 * Fills the presenter field of a MyStarPostFragment for Dagger. injectMembers pulls a presenter
 * from the stored Provider and hands it to the static injectPresenter, which writes the
 * package-visible field. A component may also call injectPresenter directly.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.MyStarPostContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MyStarPostFragment_MembersInjector implements MembersInjector<MyStarPostFragment> {
  private final Provider<MyStarPostContract.Presenter> presenterProvider;

  public MyStarPostFragment_MembersInjector(Provider<MyStarPostContract.Presenter> presenterProvider
      ) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyStarPostFragment> create(
      Provider<MyStarPostContract.Presenter> presenterProvider) {
    return new MyStarPostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyStarPostFragment instance) {
    // Each injection calls get() once. Whether the fragment receives a shared or a new presenter
    // is decided by the Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyStarPostFragment instance,
      MyStarPostContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
