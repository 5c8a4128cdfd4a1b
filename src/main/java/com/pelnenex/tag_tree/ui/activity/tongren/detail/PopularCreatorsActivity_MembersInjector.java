/*
 * Supplies PopularCreatorsActivity's presenter: injectMembers takes a presenter from the Provider
 * and writes it straight into the activity's package-private presenter field through
 * injectPresenter, which callers can also use directly with a presenter they already hold.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.PopularCreatorsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularCreatorsActivity_MembersInjector
    implements MembersInjector<PopularCreatorsActivity> {
  private final Provider<PopularCreatorsActivityContract.Presenter> presenterProvider;

  public PopularCreatorsActivity_MembersInjector(
      Provider<PopularCreatorsActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PopularCreatorsActivity> create(
      Provider<PopularCreatorsActivityContract.Presenter> presenterProvider) {
    return new PopularCreatorsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PopularCreatorsActivity instance) {
    // Provider.get is called once per injection, so the provider's scope decides whether separate
    // activities share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PopularCreatorsActivity instance,
      PopularCreatorsActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
