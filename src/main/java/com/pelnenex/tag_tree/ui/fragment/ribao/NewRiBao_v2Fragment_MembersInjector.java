/*
 * Fills the presenter field of a NewRiBao_v2Fragment from a Dagger Provider: create wraps the
 * provider, and injectMembers fetches a presenter and passes it to the static injectPresenter,
 * which assigns the field directly.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import com.pelnenex.tag_tree.mvp.contract.RiBaoFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRiBao_v2Fragment_MembersInjector implements MembersInjector<NewRiBao_v2Fragment> {
  private final Provider<RiBaoFragment_v2Contract.Presenter> presenterProvider;

  public NewRiBao_v2Fragment_MembersInjector(
      Provider<RiBaoFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewRiBao_v2Fragment> create(
      Provider<RiBaoFragment_v2Contract.Presenter> presenterProvider) {
    return new NewRiBao_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewRiBao_v2Fragment instance) {
    // Each call runs get again, so the provider's scope decides whether fragments share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewRiBao_v2Fragment instance,
      RiBaoFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
