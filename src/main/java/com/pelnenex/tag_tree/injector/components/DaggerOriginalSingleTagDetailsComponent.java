/*
 * Builds the presenter for OriginalSingleTagDetailsActivity from three use cases and sets it on
 * the activity. The Builder requires an ActivityModule and an ApplicationComponent, and it creates
 * an OriginalSingleTagDetailsModule when none is given. The activity Context is resolved once per
 * component and then reused, while the repository is fetched and null-checked again for each use
 * case. Every inject call builds a new presenter with three new use cases.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSingleTagDetailsModule;
import com.pelnenex.tag_tree.injector.modules.OriginalSingleTagDetailsModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSingleTagDetailsModule_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSingleTagDetailsModule_ProvideFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSingleTagDetailsModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory;
import com.pelnenex.tag_tree.mvp.contract.OriginalSingleTagDetailsContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.detail.OriginalSingleTagDetailsActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.detail.OriginalSingleTagDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriginalSingleTagDetailsComponent implements OriginalSingleTagDetailsComponent {
  /**
   * Caches the first Context obtained from ActivityModule, so every use case this component makes
   * gets the same Context object.
   */
  private Provider<Context> getContextProvider;

  private final OriginalSingleTagDetailsModule originalSingleTagDetailsModule;

  private final ApplicationComponent applicationComponent;

  private DaggerOriginalSingleTagDetailsComponent(
      ActivityModule activityModuleParam,
      OriginalSingleTagDetailsModule originalSingleTagDetailsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.originalSingleTagDetailsModule = originalSingleTagDetailsModuleParam;
    // Sets up only the Context provider, so no use case or presenter exists before inject.
    initialize(activityModuleParam, originalSingleTagDetailsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new instance on each call. A null repository from the ApplicationComponent stops
   * here with a NullPointerException and the message below rather than being passed on, and the
   * two getters after this one behave the same way.
   */
  private FetchSingleTagDetailsActivityUsecase getFetchSingleTagDetailsActivityUsecase() {
    return OriginalSingleTagDetailsModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory.provideFetchSingleTagDetailsActivityUsecase(
        originalSingleTagDetailsModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return OriginalSingleTagDetailsModule_FetchFollowUsecaseFactory.fetchFollowUsecase(
        originalSingleTagDetailsModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    return OriginalSingleTagDetailsModule_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase(
        originalSingleTagDetailsModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private OriginalSingleTagDetailsContract.Presenter getPresenter() {
    // The three arguments are positional and are evaluated left to right, so one call asks
    // repository() three times. The Context provider does its lookup only on its first use in the
    // component's lifetime and returns the cached object after that.
    return OriginalSingleTagDetailsModule_ProvideFactory.provide(originalSingleTagDetailsModule, getFetchSingleTagDetailsActivityUsecase(), getFetchFollowUsecase(), getFetchHiddenDoUsecase());
  }

  private void initialize(ActivityModule activityModuleParam,
      final OriginalSingleTagDetailsModule originalSingleTagDetailsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OriginalSingleTagDetailsActivity originalSingleTagDetailsActivity) {
    // Each call stores a newly built presenter in the activity. Nothing from an earlier call is
    // reused except the Context.
    injectOriginalSingleTagDetailsActivity(originalSingleTagDetailsActivity);
  }

  private OriginalSingleTagDetailsActivity injectOriginalSingleTagDetailsActivity(
      OriginalSingleTagDetailsActivity instance) {
    OriginalSingleTagDetailsActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Setters can be called in any order and more than once, and the last value is kept. Passing
   * null to a setter throws a NullPointerException at once.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OriginalSingleTagDetailsModule originalSingleTagDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder originalSingleTagDetailsModule(
        OriginalSingleTagDetailsModule originalSingleTagDetailsModule) {
      this.originalSingleTagDetailsModule = Preconditions.checkNotNull(originalSingleTagDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing ActivityModule fails with IllegalStateException before the module default is
     * applied, and a missing ApplicationComponent fails after it. The caller must set both, and
     * the detail module is optional.
     */
    public OriginalSingleTagDetailsComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (originalSingleTagDetailsModule == null) {
        // Stored in the builder, so repeated build calls on one builder share this default module.
        this.originalSingleTagDetailsModule = new OriginalSingleTagDetailsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOriginalSingleTagDetailsComponent(activityModule, originalSingleTagDetailsModule, applicationComponent);
    }
  }
}
