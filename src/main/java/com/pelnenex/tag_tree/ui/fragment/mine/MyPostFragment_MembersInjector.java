/*
 * Dagger MembersInjector that fills MyPostFragment's package-visible presenter field.
 * injectMembers asks the Provider for an instance on every call and passes it to the static
 * injectPresenter, which assigns the field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.MyPostContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyPostFragment_MembersInjector implements MembersInjector<MyPostFragment> {
  private final Provider<MyPostContract.Presenter> presenterProvider;

  public MyPostFragment_MembersInjector(Provider<MyPostContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPostFragment> create(
      Provider<MyPostContract.Presenter> presenterProvider) {
    return new MyPostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPostFragment instance) {
    // Whether repeated injections share one presenter depends on the scope behind
    // presenterProvider, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyPostFragment instance, MyPostContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
