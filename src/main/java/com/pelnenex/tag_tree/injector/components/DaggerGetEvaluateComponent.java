/*
 * Supplies GetEvaluateActivity with its presenter. The Context comes from ActivityModule and the
 * repository from ApplicationComponent; GetEvaluateModule turns them into a
 * FetchGetEvaluateUsecase and then a GetEvaluateContract.Presenter. The required order is
 * builder(), the two required setters, build(), then inject(activity). The memoized Context
 * provider is the one piece of state shared across calls, while every inject builds a new use case
 * and presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetEvaluateUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.GetEvaluateModule;
import com.pelnenex.tag_tree.injector.modules.GetEvaluateModule_FetchGetEvaluateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.GetEvaluateModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.GetEvaluateContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetEvaluateActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetEvaluateActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetEvaluateComponent implements GetEvaluateComponent {
  /**
   * Set in initialize through DoubleCheck, which calls ActivityModule's Context factory once and
   * keeps that result for all later requests.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final GetEvaluateModule getEvaluateModule;

  private DaggerGetEvaluateComponent(
      ActivityModule activityModuleParam,
      GetEvaluateModule getEvaluateModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.getEvaluateModule = getEvaluateModuleParam;
    // Runs last in the constructor so getContextProvider is non-null before anything can call
    // getFetchGetEvaluateUsecase.
    initialize(activityModuleParam, getEvaluateModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchGetEvaluateUsecase getFetchGetEvaluateUsecase() {
    // The repository is requested from the application component on each call; a null result
    // becomes a NullPointerException with the stated message instead of being passed to the
    // module.
    return GetEvaluateModule_FetchGetEvaluateUsecaseFactory.fetchGetEvaluateUsecase(
        getEvaluateModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private GetEvaluateContract.Presenter getPresenter() {
    // Each call builds a fresh use case and wraps it in a fresh presenter, so two injections never
    // share one.
    return GetEvaluateModule_ProvideFactory.provide(
        getEvaluateModule, getFetchGetEvaluateUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final GetEvaluateModule getEvaluateModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(GetEvaluateActivity activity) {
    injectGetEvaluateActivity(activity);
  }

  private GetEvaluateActivity injectGetEvaluateActivity(GetEvaluateActivity instance) {
    // The presenter is the only member written; injecting the same activity again replaces its
    // presenter.
    GetEvaluateActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GetEvaluateModule getEvaluateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Null is rejected at once with a NullPointerException, so a null reaching build() can only
      // mean the setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder getEvaluateModule(GetEvaluateModule getEvaluateModuleParam) {
      this.getEvaluateModule = Preconditions.checkNotNull(getEvaluateModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public GetEvaluateComponent build() {
      // Fails with IllegalStateException naming the class when the activity module is missing;
      // ApplicationComponent is required the same way a few lines later.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // GetEvaluateModule may be left out; when it is, a default instance is created here.
      if (getEvaluateModule == null) {
        this.getEvaluateModule = new GetEvaluateModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGetEvaluateComponent(activityModule, getEvaluateModule, applicationComponent);
    }
  }
}
