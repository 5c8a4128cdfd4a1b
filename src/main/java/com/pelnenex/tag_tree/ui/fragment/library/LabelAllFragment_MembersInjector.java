/*
 * Fills LabelAllFragment's presenter field from a Dagger Provider. injectMembers takes one
 * presenter from the provider per call and hands it to the static injectPresenter, which writes
 * the fragment's package-visible field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.AllLabelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelAllFragment_MembersInjector implements MembersInjector<LabelAllFragment> {
  private final Provider<AllLabelContract.Presenter> presenterProvider;

  public LabelAllFragment_MembersInjector(Provider<AllLabelContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LabelAllFragment> create(
      Provider<AllLabelContract.Presenter> presenterProvider) {
    return new LabelAllFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LabelAllFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on how
    // that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LabelAllFragment instance,
      AllLabelContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
