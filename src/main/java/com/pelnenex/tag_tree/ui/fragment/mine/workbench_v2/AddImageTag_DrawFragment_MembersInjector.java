/*
 * Hands an AddImageTag_DrawFragment its AddImageDrawTagContract presenter. create produces an
 * injector holding a Provider, and injectMembers draws a presenter from it and passes it to
 * injectPresenter, which assigns the fragment's presenter field.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import com.pelnenex.tag_tree.mvp.contract.AddImageDrawTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddImageTag_DrawFragment_MembersInjector implements MembersInjector<AddImageTag_DrawFragment> {
  private final Provider<AddImageDrawTagContract.Presenter> presenterProvider;

  public AddImageTag_DrawFragment_MembersInjector(
      Provider<AddImageDrawTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddImageTag_DrawFragment> create(
      Provider<AddImageDrawTagContract.Presenter> presenterProvider) {
    return new AddImageTag_DrawFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddImageTag_DrawFragment instance) {
    // A fresh Provider.get happens per injection. The Provider's binding, not this class, decides
    // whether presenters are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddImageTag_DrawFragment instance,
      AddImageDrawTagContract.Presenter presenter) {
    // The field is written directly, so it must not be private.
    instance.presenter = presenter;
  }
}
