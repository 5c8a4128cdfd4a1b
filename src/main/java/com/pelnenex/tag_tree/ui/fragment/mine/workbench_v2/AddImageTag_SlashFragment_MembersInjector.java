/*
 * Injects the AddImageSlashTagContract presenter into an AddImageTag_SlashFragment. create makes
 * an injector around a Provider, and injectMembers obtains a presenter from it and forwards it to
 * injectPresenter, which sets the fragment's presenter field.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import com.pelnenex.tag_tree.mvp.contract.AddImageSlashTagContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddImageTag_SlashFragment_MembersInjector implements MembersInjector<AddImageTag_SlashFragment> {
  private final Provider<AddImageSlashTagContract.Presenter> presenterProvider;

  public AddImageTag_SlashFragment_MembersInjector(
      Provider<AddImageSlashTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddImageTag_SlashFragment> create(
      Provider<AddImageSlashTagContract.Presenter> presenterProvider) {
    return new AddImageTag_SlashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddImageTag_SlashFragment instance) {
    // get is called anew on every injection. Sharing between fragments depends on the Provider's
    // binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddImageTag_SlashFragment instance,
      AddImageSlashTagContract.Presenter presenter) {
    // A plain assignment with no checks, so a null from the Provider reaches the fragment
    // unchanged.
    instance.presenter = presenter;
  }
}
