/*
 * Fills the presenter field of a HotFragment for Dagger. The constructor and create only keep the
 * Provider. Each injectMembers call asks the Provider for a HotFragmentContract.Presenter and
 * passes it to injectPresenter, which writes the package-visible field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.HotFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotFragment_MembersInjector implements MembersInjector<HotFragment> {
  private final Provider<HotFragmentContract.Presenter> presenterProvider;

  public HotFragment_MembersInjector(Provider<HotFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotFragment> create(
      Provider<HotFragmentContract.Presenter> presenterProvider) {
    return new HotFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static, so code that already holds a presenter can set the field without a Provider.
   * It does no null check and overwrites any earlier value.
   */
  public static void injectPresenter(HotFragment instance, HotFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
