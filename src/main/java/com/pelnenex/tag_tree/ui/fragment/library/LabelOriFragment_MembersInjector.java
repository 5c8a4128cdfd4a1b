/*
 * Sets the presenter field of a LabelOriFragment from a provider: injectMembers takes one
 * presenter from the provider per call and stores it through injectPresenter, which assigns the
 * field directly, so that field cannot be private.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.OriLabelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelOriFragment_MembersInjector implements MembersInjector<LabelOriFragment> {
  private final Provider<OriLabelContract.Presenter> presenterProvider;

  public LabelOriFragment_MembersInjector(Provider<OriLabelContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LabelOriFragment> create(
      Provider<OriLabelContract.Presenter> presenterProvider) {
    return new LabelOriFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LabelOriFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LabelOriFragment instance, OriLabelContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
