/*
 * Fills the presenter field of a NewRiBaoFragment from a Dagger Provider: create wraps the
 * provider, and injectMembers asks it for a presenter and hands it to the static injectPresenter,
 * which writes the field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import com.pelnenex.tag_tree.mvp.contract.RiBaoFragmentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRiBaoFragment_MembersInjector implements MembersInjector<NewRiBaoFragment> {
  private final Provider<RiBaoFragmentContract.Presenter> presenterProvider;

  public NewRiBaoFragment_MembersInjector(Provider<RiBaoFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewRiBaoFragment> create(
      Provider<RiBaoFragmentContract.Presenter> presenterProvider) {
    return new NewRiBaoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewRiBaoFragment instance) {
    // Every call runs get again, so whether two fragments share one presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewRiBaoFragment instance,
      RiBaoFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
