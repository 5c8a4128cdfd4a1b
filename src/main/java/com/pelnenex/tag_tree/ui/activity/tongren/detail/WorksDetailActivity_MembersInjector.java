/*
 * Dagger members injector that sets WorksDetailActivity's presenter field from a provider.
 * injectMembers takes one presenter from the provider per call and delegates to the static
 * injectPresenter. injectPresenter writes the field directly, so it needs package access and can
 * also be called without an injector instance.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import com.pelnenex.tag_tree.mvp.contract.WorksDetailActivityContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorksDetailActivity_MembersInjector implements MembersInjector<WorksDetailActivity> {
  private final Provider<WorksDetailActivityContract.Presenter> presenterProvider;

  public WorksDetailActivity_MembersInjector(
      Provider<WorksDetailActivityContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorksDetailActivity> create(
      Provider<WorksDetailActivityContract.Presenter> presenterProvider) {
    return new WorksDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorksDetailActivity instance) {
    // Each injection asks the provider again; the provider decides whether the presenter is
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WorksDetailActivity instance,
      WorksDetailActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
