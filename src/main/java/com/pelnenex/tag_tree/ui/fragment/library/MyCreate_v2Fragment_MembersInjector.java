/*
 * Sets the presenter field of a MyCreate_v2Fragment for Dagger. The injector keeps a Provider, and
 * injectMembers asks it for a presenter and passes that to the static injectPresenter. A component
 * can also call injectPresenter directly with a presenter it already holds.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.MyCreateBookContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class MyCreate_v2Fragment_MembersInjector implements MembersInjector<MyCreate_v2Fragment> {
  private final Provider<MyCreateBookContract.Presenter> presenterProvider;

  public MyCreate_v2Fragment_MembersInjector(
      Provider<MyCreateBookContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCreate_v2Fragment> create(
      Provider<MyCreateBookContract.Presenter> presenterProvider) {
    return new MyCreate_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCreate_v2Fragment instance) {
    // A fresh get() runs on every injection, so whether two fragments share one presenter depends
    // on the Provider it was built with.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyCreate_v2Fragment instance,
      MyCreateBookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
