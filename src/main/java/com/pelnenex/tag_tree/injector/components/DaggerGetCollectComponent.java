/*
 * Injects a GetCollectContract.Presenter into GetCollectActivity. The Builder takes an
 * ActivityModule, an optional GetCollectModule and an ApplicationComponent, and build() checks
 * them before calling the private constructor. For each inject, the repository from the
 * application component and a Context from the activity module go to GetCollectModule, which makes
 * a FetchGetCollectUsecase. The presenter is built from that use case and assigned to the
 * activity. Only the Context survives between calls; every injection requests a new use case and
 * presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetCollectUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.GetCollectModule;
import com.pelnenex.tag_tree.injector.modules.GetCollectModule_FetchGetCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.GetCollectModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.GetCollectContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCollectActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCollectActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetCollectComponent implements GetCollectComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Holds the module that build() received or created; both module factory calls use this one
   * instance.
   */
  private final GetCollectModule getCollectModule;

  /**
   * Assigned by initialize as the last constructor step; getFetchGetCollectUsecase depends on it
   * being set.
   */
  private Provider<Context> getContextProvider;

  private DaggerGetCollectComponent(ActivityModule activityModuleParam,
      GetCollectModule getCollectModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.getCollectModule = getCollectModuleParam;
    initialize(activityModuleParam, getCollectModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchGetCollectUsecase getFetchGetCollectUsecase() {
    // Creates a new FetchGetCollectUsecase on each call; a null repository() causes
    // NullPointerException with this message instead of a null argument.
    return GetCollectModule_FetchGetCollectUsecaseFactory.fetchGetCollectUsecase(
        getCollectModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private GetCollectContract.Presenter getPresenter() {
    // The use case is evaluated before the presenter factory runs, so a failing repository check
    // leaves the activity untouched.
    return GetCollectModule_ProvideFactory.provide(getCollectModule, getFetchGetCollectUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final GetCollectModule getCollectModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck stores the first Context the activity module returns and serves that same object
    // on later get() calls.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(GetCollectActivity activity) {
    // The presenter is rebuilt per call, so repeated injection replaces the activity's presenter
    // with a new one.
    injectGetCollectActivity(activity);
  }

  private GetCollectActivity injectGetCollectActivity(GetCollectActivity instance) {
    GetCollectActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Each setter throws NullPointerException for null, and calling it again overwrites the earlier
   * value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private GetCollectModule getCollectModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }
    public Builder activityModule(ActivityModule activityModule) {
       this.activityModule = Preconditions.checkNotNull(activityModule);
       return this;
    }
    public Builder getCollectModule(GetCollectModule getCollectModule) {
       this.getCollectModule = Preconditions.checkNotNull(getCollectModule);
       return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
       this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
       return this;
    }
    public GetCollectComponent build() {
       // Without an ActivityModule there is no Context source, so build() throws
       // IllegalStateException here.
       Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
       // GetCollectModule may be omitted; a no-argument instance is created in that case.
       if (this.getCollectModule == null) {
          this.getCollectModule = new GetCollectModule();
       }
       // The application component is required and has no default; if it is unset, build() throws
       // IllegalStateException.
       Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
           return new DaggerGetCollectComponent(activityModule, getCollectModule, applicationComponent);
    }
  }
}
