/*
 * Fills Publish_v2Fragment's presenter field: injectMembers takes a presenter from the stored
 * provider each time it runs and writes it into the package-private field through injectPresenter,
 * which can also be called directly with a presenter already at hand.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import com.pelnenex.tag_tree.mvp.contract.DarftPublishtContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Publish_v2Fragment_MembersInjector implements MembersInjector<Publish_v2Fragment> {
  private final Provider<DarftPublishtContract.Presenter> presenterProvider;

  public Publish_v2Fragment_MembersInjector(Provider<DarftPublishtContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Publish_v2Fragment> create(
      Provider<DarftPublishtContract.Presenter> presenterProvider) {
    return new Publish_v2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Publish_v2Fragment instance) {
    // provider.get() is called on every injection, so whether fragments share a presenter depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(Publish_v2Fragment instance,
      DarftPublishtContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
