/*
 * Dagger members injector for WorkBench_v2Activity. It holds a provider of the work-bench
 * presenter, and injectMembers takes an instance from it and stores it in the activity's presenter
 * field. injectPresenter is the bare assignment step and works without a provider.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench_v2;

import com.pelnenex.tag_tree.mvp.contract.WorkBenchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkBench_v2Activity_MembersInjector implements MembersInjector<WorkBench_v2Activity> {
  private final Provider<WorkBenchContract.Presenter> presenterProvider;

  public WorkBench_v2Activity_MembersInjector(
      Provider<WorkBenchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkBench_v2Activity> create(
      Provider<WorkBenchContract.Presenter> presenterProvider) {
    return new WorkBench_v2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkBench_v2Activity instance) {
    // The provider is asked on each call, so whether activities share a presenter depends on that
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WorkBench_v2Activity instance,
      WorkBenchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
