/*
 * Sets the fragment's presenter field from a Provider. injectMembers fetches a presenter with
 * provider.get() on each call and assigns it through the static injectPresenter. That method
 * writes the package-private field directly, so it only works from the fragment's own package.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import com.pelnenex.tag_tree.mvp.contract.NewestCapFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestCap_v2Fragment_MembersInjector implements MembersInjector<NewestCap_v2Fragment> {
  private final Provider<NewestCapFragment_v2Contract.Presenter> presenterProvider;

  public NewestCap_v2Fragment_MembersInjector(
      Provider<NewestCapFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewestCap_v2Fragment> create(
      Provider<NewestCapFragment_v2Contract.Presenter> presenterProvider) {
    return new NewestCap_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewestCap_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewestCap_v2Fragment instance, NewestCapFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
