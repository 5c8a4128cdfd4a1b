/*
 * Fills the presenter field of a Newest_v2Fragment from a Provider. injectMembers takes a value
 * from the provider and passes it to injectPresenter, which assigns the field directly. The field
 * therefore has to stay non-private and the fragment has to stay in this package.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import com.pelnenex.tag_tree.mvp.contract.NewestFragment_v2Contract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Newest_v2Fragment_MembersInjector implements MembersInjector<Newest_v2Fragment> {
  private final Provider<NewestFragment_v2Contract.Presenter> presenterProvider;

  public Newest_v2Fragment_MembersInjector(
      Provider<NewestFragment_v2Contract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Newest_v2Fragment> create(
      Provider<NewestFragment_v2Contract.Presenter> presenterProvider) {
    return new Newest_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Newest_v2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Newest_v2Fragment instance,
      NewestFragment_v2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
