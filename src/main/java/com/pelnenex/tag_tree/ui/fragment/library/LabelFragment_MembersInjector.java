/*
 * Sets the presenter field of a LabelFragment from a provider: injectMembers asks the provider for
 * one presenter per call and stores it through injectPresenter, which writes the field directly,
 * so that field cannot be private.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.LabelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelFragment_MembersInjector implements MembersInjector<LabelFragment> {
  private final Provider<LabelContract.Presenter> presenterProvider;

  public LabelFragment_MembersInjector(Provider<LabelContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LabelFragment> create(
      Provider<LabelContract.Presenter> presenterProvider) {
    return new LabelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LabelFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LabelFragment instance, LabelContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
