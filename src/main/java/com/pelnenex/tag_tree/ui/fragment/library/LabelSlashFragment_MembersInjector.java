/*
 * Fills the fragment's presenter field from a Provider. injectMembers takes one presenter from
 * presenterProvider and hands it to the static injectPresenter, which writes the package-visible
 * field directly. create is a factory around the constructor.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import com.pelnenex.tag_tree.mvp.contract.SlashLabelContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelSlashFragment_MembersInjector implements MembersInjector<LabelSlashFragment> {
  private final Provider<SlashLabelContract.Presenter> presenterProvider;

  public LabelSlashFragment_MembersInjector(Provider<SlashLabelContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LabelSlashFragment> create(
      Provider<SlashLabelContract.Presenter> presenterProvider) {
    return new LabelSlashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LabelSlashFragment instance) {
    // Calls get() once per injection, so whether presenters are shared depends on how the provider
    // is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LabelSlashFragment instance,
      SlashLabelContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
