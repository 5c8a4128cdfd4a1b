/*
 * Fills LookAroundFragment with its presenter: injectMembers gets a presenter from
 * presenterProvider on each call and hands it to injectPresenter, which writes it straight into
 * the fragment's field.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.LookAroundFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookAroundFragment_MembersInjector implements MembersInjector<LookAroundFragment> {
  private final Provider<LookAroundFragmentContract.Presenter> presenterProvider;

  public LookAroundFragment_MembersInjector(
      Provider<LookAroundFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LookAroundFragment> create(
      Provider<LookAroundFragmentContract.Presenter> presenterProvider) {
    return new LookAroundFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LookAroundFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LookAroundFragment instance,
      LookAroundFragmentContract.Presenter presenter) {
    // The field is assigned directly, so the presenter field in the fragment has to stay visible
    // within the package.
    instance.presenter = presenter;
  }
}
