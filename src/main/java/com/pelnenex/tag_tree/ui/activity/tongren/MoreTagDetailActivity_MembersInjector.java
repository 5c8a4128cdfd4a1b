/*
 * Assigns MoreTagDetailActivity's presenter field. The injector keeps a Provider, and
 * injectMembers takes one presenter from it on each call and passes it to injectPresenter.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import com.pelnenex.tag_tree.mvp.contract.MoreTagDetailActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreTagDetailActivity_MembersInjector implements MembersInjector<MoreTagDetailActivity> {
  private final Provider<MoreTagDetailActivityContract.Presenter> presenterProvider;

  public MoreTagDetailActivity_MembersInjector(
      Provider<MoreTagDetailActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreTagDetailActivity> create(
      Provider<MoreTagDetailActivityContract.Presenter> presenterProvider) {
    return new MoreTagDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreTagDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoreTagDetailActivity instance,
      MoreTagDetailActivityContract.Presenter presenter) {
    // A plain field write, possible because presenter is not private and this class is in the same
    // package; it can also be called directly with a presenter already in hand.
    instance.presenter = presenter;
  }
}
