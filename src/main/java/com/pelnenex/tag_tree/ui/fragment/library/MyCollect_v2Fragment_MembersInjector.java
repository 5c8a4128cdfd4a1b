/*
 * Fills MyCollect_v2Fragment's presenter field. The constructor and create only store the
 * provider; injectMembers fetches a Presenter from it on each call and writes it straight into the
 * fragment's package-visible field through injectPresenter.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.MyCollectBookContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollect_v2Fragment_MembersInjector implements MembersInjector<MyCollect_v2Fragment> {
  private final Provider<MyCollectBookContract.Presenter> presenterProvider;

  public MyCollect_v2Fragment_MembersInjector(
      Provider<MyCollectBookContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollect_v2Fragment> create(
      Provider<MyCollectBookContract.Presenter> presenterProvider) {
    return new MyCollect_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollect_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyCollect_v2Fragment instance, MyCollectBookContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
