/*
 * Fills LabelDrawFragment's presenter field from a Dagger Provider. injectMembers fetches a
 * presenter on each call and passes it to the static injectPresenter, which assigns the fragment's
 * package-visible field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.DrawLabelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelDrawFragment_MembersInjector implements MembersInjector<LabelDrawFragment> {
  private final Provider<DrawLabelContract.Presenter> presenterProvider;

  public LabelDrawFragment_MembersInjector(
      Provider<DrawLabelContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LabelDrawFragment> create(
      Provider<DrawLabelContract.Presenter> presenterProvider) {
    return new LabelDrawFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LabelDrawFragment instance) {
    // The provider is queried per injection, so sharing depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LabelDrawFragment instance,
      DrawLabelContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
