/*
 * Sets a Hot_v2Fragment's presenter field from a Dagger Provider. The constructor or create stores
 * the provider. Each injectMembers call takes one presenter from it and passes it to the static
 * injectPresenter, which only assigns the field and can also be called directly with a ready
 * presenter.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.HotFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Hot_v2Fragment_MembersInjector implements MembersInjector<Hot_v2Fragment> {
  private final Provider<HotFragment_v2Contract.Presenter> presenterProvider;

  public Hot_v2Fragment_MembersInjector(Provider<HotFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Hot_v2Fragment> create(
      Provider<HotFragment_v2Contract.Presenter> presenterProvider) {
    return new Hot_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Hot_v2Fragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Hot_v2Fragment instance,
      HotFragment_v2Contract.Presenter presenter) {
    // Direct field assignment needs presenter to be visible from this package.
    instance.presenter = presenter;
  }
}
