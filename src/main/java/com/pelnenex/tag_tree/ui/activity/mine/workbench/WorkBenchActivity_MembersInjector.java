/*
 * Sets WorkBenchActivity's presenter field from a Provider, either through injectMembers or
 * directly through the static injectPresenter. injectMembers asks the provider for a presenter on
 * every call, so whether one instance is shared depends on how that provider is scoped.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import com.pelnenex.tag_tree.mvp.contract.WorkBenchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkBenchActivity_MembersInjector implements MembersInjector<WorkBenchActivity> {
  private final Provider<WorkBenchContract.Presenter> presenterProvider;

  public WorkBenchActivity_MembersInjector(Provider<WorkBenchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkBenchActivity> create(
      Provider<WorkBenchContract.Presenter> presenterProvider) {
    return new WorkBenchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkBenchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WorkBenchActivity instance,
      WorkBenchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
