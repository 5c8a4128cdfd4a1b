/*
 * Gives GetCapActivity a GetCapContract.Presenter. The Builder collects an ActivityModule, an
 * optional GetCapModule and an ApplicationComponent, and build() validates them and constructs the
 * component. At injection time, the application component's repository and a Context from the
 * activity module are handed to GetCapModule to build a FetchGetLikeUsecase. That use case is
 * turned into the presenter, which is stored in the activity. The Context is computed once per
 * component and reused, while the use case and presenter are recreated on every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.GetCapModule;
import com.pelnenex.tag_tree.injector.modules.GetCapModule_FetchGetLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.GetCapModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.GetCapContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCapActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCapActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetCapComponent implements GetCapComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Either the Builder's instance or a default one; the use-case factory and the presenter factory
   * both receive it.
   */
  private final GetCapModule getCapModule;

  /**
   * Non-final because initialize assigns it after the other fields; it must be set before
   * getFetchGetLikeUsecase runs.
   */
  private Provider<Context> getContextProvider;

  private DaggerGetCapComponent(ActivityModule activityModuleParam,
      GetCapModule getCapModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.getCapModule = getCapModuleParam;
    initialize(activityModuleParam, getCapModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchGetLikeUsecase getFetchGetLikeUsecase() {
    // A new FetchGetLikeUsecase each call, built from the module, the repository and the cached
    // Context; if repository() returns null, NullPointerException is thrown with this message.
    return GetCapModule_FetchGetLikeUsecaseFactory.fetchGetLikeUsecase(
        getCapModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private GetCapContract.Presenter getPresenter() {
    // Building the use case first means a null repository aborts injection before the activity is
    // modified.
    return GetCapModule_ProvideFactory.provide(getCapModule, getFetchGetLikeUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final GetCapModule getCapModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck asks the activity module for a Context on the first get() only and hands back
    // the same object afterwards.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(GetCapActivity activity) {
    // A fresh presenter is built per call, so injecting twice overwrites the earlier one.
    injectGetCapActivity(activity);
  }

  private GetCapActivity injectGetCapActivity(GetCapActivity instance) {
    GetCapActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException immediately; the latest value passed to a setter
   * is the one used.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private GetCapModule getCapModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }
    public Builder activityModule(ActivityModule activityModule) {
       this.activityModule = Preconditions.checkNotNull(activityModule);
       return this;
    }
    public Builder getCapModule(GetCapModule getCapModule) {
       this.getCapModule = Preconditions.checkNotNull(getCapModule);
       return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
       this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
       return this;
    }
    public GetCapComponent build() {
       // Requires activityModule(); if it was skipped, build() throws IllegalStateException.
       Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
       // GetCapModule is optional and falls back to a no-argument instance.
       if (this.getCapModule == null) {
          this.getCapModule = new GetCapModule();
       }
       // No fallback exists for the application component, so an unset value makes build() throw
       // IllegalStateException.
       Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
           return new DaggerGetCapComponent(activityModule, getCapModule, applicationComponent);
    }
  }
}
