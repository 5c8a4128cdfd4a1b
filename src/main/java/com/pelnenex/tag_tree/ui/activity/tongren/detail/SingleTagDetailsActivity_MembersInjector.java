/*
 * Fills SingleTagDetailsActivity's presenter field. It holds a provider for the presenter, and
 * injectMembers takes one instance from that provider and writes it into the activity's
 * package-visible field. create only wraps the provider, and the static injectPresenter does
 * nothing but the assignment.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.SingleTagDetailsActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleTagDetailsActivity_MembersInjector
    implements MembersInjector<SingleTagDetailsActivity> {
  private final Provider<SingleTagDetailsActivityContract.Presenter> presenterProvider;

  public SingleTagDetailsActivity_MembersInjector(
      Provider<SingleTagDetailsActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleTagDetailsActivity> create(
      Provider<SingleTagDetailsActivityContract.Presenter> presenterProvider) {
    return new SingleTagDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SingleTagDetailsActivity instance) {
    // Each injection calls get() once. Whether the presenter is new or shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SingleTagDetailsActivity instance,
      SingleTagDetailsActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
