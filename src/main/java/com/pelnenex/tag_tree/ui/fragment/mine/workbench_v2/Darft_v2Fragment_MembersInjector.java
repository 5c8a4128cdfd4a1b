/*
 * Sets the fragment's presenter field from a Provider and calls get() again on every injectMembers
 * call. The static injectPresenter lets a component assign a presenter it already holds. The
 * direct assignment needs the field to be non-private.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import com.pelnenex.tag_tree.mvp.contract.DarftFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Darft_v2Fragment_MembersInjector implements MembersInjector<Darft_v2Fragment> {
  private final Provider<DarftFragmentContract.Presenter> presenterProvider;

  public Darft_v2Fragment_MembersInjector(Provider<DarftFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Darft_v2Fragment> create(
      Provider<DarftFragmentContract.Presenter> presenterProvider) {
    return new Darft_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Darft_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Darft_v2Fragment instance,
      DarftFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
