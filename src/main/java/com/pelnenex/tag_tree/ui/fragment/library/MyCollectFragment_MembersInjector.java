/*
 * Fills the fragment's presenter field from a Provider. injectMembers takes one presenter from
 * presenterProvider and passes it to the static injectPresenter, which assigns the package-visible
 * field directly. create wraps the constructor as a factory.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.MyCollectBookContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectFragment_MembersInjector implements MembersInjector<MyCollectFragment> {
  private final Provider<MyCollectBookContract.Presenter> presenterProvider;

  public MyCollectFragment_MembersInjector(
      Provider<MyCollectBookContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectFragment> create(
      Provider<MyCollectBookContract.Presenter> presenterProvider) {
    return new MyCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectFragment instance) {
    // Calls get() on every injection, so whether presenters are shared depends on how the provider
    // is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyCollectFragment instance,
      MyCollectBookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
