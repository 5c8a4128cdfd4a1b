/*
 * Dagger MembersInjector for MyPostLeavingFragment. injectMembers takes a presenter from the
 * Provider on every call and hands it to the static injectPresenter, which writes the fragment's
 * package-visible presenter field directly, with no other work.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.MyPostLeavingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyPostLeavingFragment_MembersInjector
    implements MembersInjector<MyPostLeavingFragment> {
  private final Provider<MyPostLeavingContract.Presenter> presenterProvider;

  public MyPostLeavingFragment_MembersInjector(
      Provider<MyPostLeavingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPostLeavingFragment> create(
      Provider<MyPostLeavingContract.Presenter> presenterProvider) {
    return new MyPostLeavingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPostLeavingFragment instance) {
    // A fresh get() is made per injection; whether it returns a shared instance is decided by the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyPostLeavingFragment instance,
      MyPostLeavingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
