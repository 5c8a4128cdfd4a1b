/*
 * Builds the presenter for WorkBench_v2Activity from two use cases and writes it into the
 * activity. The Builder requires an ActivityModule and an ApplicationComponent and creates a
 * WorkBenchModule if none is given. The constructor caches the activity module's Context behind a
 * DoubleCheck provider. On each inject, getPresenter builds both use cases from the repository of
 * the application component and that shared Context, then passes them to the module's provide
 * method.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.WorkBenchModule;
import com.pelnenex.tag_tree.injector.modules.WorkBenchModule_FetchDarftUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorkBenchModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorkBenchModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.WorkBenchContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWorkBenchComponent implements WorkBenchComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Receives every use case and presenter factory call. It is never null, because build
   * substitutes a new WorkBenchModule when the setter was not used.
   */
  private final WorkBenchModule workBenchModule;

  /**
   * Set once in initialize, called from the constructor. DoubleCheck makes every getter below
   * receive the same Context instance after the first get.
   */
  private Provider<Context> getContextProvider;

  private DaggerWorkBenchComponent(
      ActivityModule activityModuleParam,
      WorkBenchModule workBenchModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.workBenchModule = workBenchModuleParam;
    initialize(activityModuleParam, workBenchModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchDarftUsecase getFetchDarftUsecase() {
    // Each call creates a new use case. A null repository fails in checkNotNull with
    // NullPointerException before the module is reached.
    return WorkBenchModule_FetchDarftUsecaseFactory.fetchDarftUsecase(
        workBenchModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    return WorkBenchModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(
        workBenchModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private WorkBenchContract.Presenter getPresenter() {
    // No caching at this level. Every call builds two new use cases and one new presenter, so each
    // inject call produces a separate presenter.
    return WorkBenchModule_ProvideFactory.provide(
        workBenchModule, getFetchDarftUsecase(), getFetchMineFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final WorkBenchModule workBenchModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(WorkBench_v2Activity workBench_v2Activity) {
    injectWorkBench_v2Activity(workBench_v2Activity);
  }

  private WorkBench_v2Activity injectWorkBench_v2Activity(WorkBench_v2Activity instance) {
    // Stores the presenter in the activity's field. The return value is not used by inject.
    WorkBench_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private WorkBenchModule workBenchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder workBenchModule(WorkBenchModule workBenchModule) {
      // null is rejected here with NullPointerException. If this method is skipped, build falls
      // back to a default module instead.
      this.workBenchModule = Preconditions.checkNotNull(workBenchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public WorkBenchComponent build() {
      // Throws IllegalStateException when activityModule or applicationComponent was never set.
      // The work bench module is the only optional input.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (workBenchModule == null) {
        this.workBenchModule = new WorkBenchModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerWorkBenchComponent(activityModule, workBenchModule, applicationComponent);
    }
  }
}
