/*
 * Sets the presenter field of a MoreTagDetailFragment from a Dagger Provider. create builds the
 * injector, and injectMembers fetches one presenter per call and passes it to injectPresenter.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.MoreTagDetail_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreTagDetailFragment_MembersInjector implements MembersInjector<MoreTagDetailFragment> {
  private final Provider<MoreTagDetail_v2Contract.Presenter> presenterProvider;

  public MoreTagDetailFragment_MembersInjector(
      Provider<MoreTagDetail_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreTagDetailFragment> create(
      Provider<MoreTagDetail_v2Contract.Presenter> presenterProvider) {
    return new MoreTagDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreTagDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static, so a presenter that is already obtained can be assigned without a
   * provider. It overwrites any earlier value.
   */
  public static void injectPresenter(
      MoreTagDetailFragment instance, MoreTagDetail_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
