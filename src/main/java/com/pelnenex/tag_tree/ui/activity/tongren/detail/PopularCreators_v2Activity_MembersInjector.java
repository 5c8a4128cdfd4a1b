/*
 * Supplies PopularCreators_v2Activity's presenter: injectMembers takes a presenter from the
 * Provider and writes it into the activity's package-private presenter field through
 * injectPresenter, which callers can also use directly with a presenter they already hold.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.Creators_v2ActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularCreators_v2Activity_MembersInjector
    implements MembersInjector<PopularCreators_v2Activity> {
  private final Provider<Creators_v2ActivityContract.Presenter> presenterProvider;

  public PopularCreators_v2Activity_MembersInjector(
      Provider<Creators_v2ActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PopularCreators_v2Activity> create(
      Provider<Creators_v2ActivityContract.Presenter> presenterProvider) {
    return new PopularCreators_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PopularCreators_v2Activity instance) {
    // Provider.get is called once per injection, so the provider's scope decides whether separate
    // activities share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PopularCreators_v2Activity instance,
      Creators_v2ActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
