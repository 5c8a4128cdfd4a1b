/*
 * Fills OriginalHotFragment's package-visible presenter field. The Provider given to the
 * constructor or to create is kept, and each injectMembers call takes one presenter from it and
 * passes it to injectPresenter, which does the plain field assignment.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.OriginalHotFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OriginalHotFragment_MembersInjector implements MembersInjector<OriginalHotFragment> {
  private final Provider<OriginalHotFragmentContract.Presenter> presenterProvider;

  public OriginalHotFragment_MembersInjector(
      Provider<OriginalHotFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OriginalHotFragment> create(
      Provider<OriginalHotFragmentContract.Presenter> presenterProvider) {
    return new OriginalHotFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OriginalHotFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because it is static, a presenter obtained elsewhere can be set on a fragment without going
   * through a Provider.
   */
  public static void injectPresenter(OriginalHotFragment instance,
      OriginalHotFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
