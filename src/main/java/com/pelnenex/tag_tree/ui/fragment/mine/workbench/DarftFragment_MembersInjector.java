/*
 * Puts a presenter into DarftFragment's package-visible presenter field. A new value is taken from
 * the provider each time injectMembers runs.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.DarftFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DarftFragment_MembersInjector implements MembersInjector<DarftFragment> {
  private final Provider<DarftFragmentContract.Presenter> presenterProvider;

  public DarftFragment_MembersInjector(Provider<DarftFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DarftFragment> create(
      Provider<DarftFragmentContract.Presenter> presenterProvider) {
    return new DarftFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DarftFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DarftFragment instance,
      DarftFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
