/*
 * Fills MineFragment's presenter field from a Provider: injectMembers takes one presenter from the
 * provider on each call and passes it to injectPresenter, which writes the package-private field
 * directly.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import com.pelnenex.tag_tree.mvp.contract.MineFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentContract.Presenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<MineFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineFragmentContract.Presenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call asks the provider again, so whether repeated injections share one presenter depends
   * on the provider's scope.
   */
  @Override
  public void injectMembers(MineFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MineFragment instance, MineFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
