/*
 * Dagger members injector for RiBaoFragment. create wraps a presenter Provider, and injectMembers
 * asks that provider for one presenter per call and passes it to injectPresenter, which writes the
 * fragment's package-visible presenter field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import com.pelnenex.tag_tree.mvp.contract.RiBaoFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiBaoFragment_MembersInjector implements MembersInjector<RiBaoFragment> {
  private final Provider<RiBaoFragmentContract.Presenter> presenterProvider;

  public RiBaoFragment_MembersInjector(Provider<RiBaoFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RiBaoFragment> create(
      Provider<RiBaoFragmentContract.Presenter> presenterProvider) {
    return new RiBaoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RiBaoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it overwrites any presenter
   * already assigned.
   */
  public static void injectPresenter(
      RiBaoFragment instance, RiBaoFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
