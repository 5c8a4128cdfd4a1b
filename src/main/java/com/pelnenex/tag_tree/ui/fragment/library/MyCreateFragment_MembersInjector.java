/*
 * Sets the fragment's presenter field from a Dagger provider. create wraps the provider in an
 * injector, and injectMembers fetches a presenter and passes it to the static injectPresenter,
 * which only assigns the field.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.MyCreateBookContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCreateFragment_MembersInjector implements MembersInjector<MyCreateFragment> {
  private final Provider<MyCreateBookContract.Presenter> presenterProvider;

  public MyCreateFragment_MembersInjector(Provider<MyCreateBookContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCreateFragment> create(
      Provider<MyCreateBookContract.Presenter> presenterProvider) {
    return new MyCreateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCreateFragment instance) {
    // Calls get() once per injection, so whether each fragment gets a new or a shared presenter
    // depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyCreateFragment instance,
      MyCreateBookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
