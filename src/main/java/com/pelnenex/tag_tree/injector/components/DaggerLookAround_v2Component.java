/*
 * Gives LookAround_v2Activity a presenter of type LookAround_v2Contract.Presenter. The
 * LookAround_v2Module builds it around a FetchLookAroundLoadUsecase made from the
 * ApplicationComponent's repository and a Context taken from the ActivityModule. The Builder
 * checks the required inputs and defaults the module. The constructor stores the module and the
 * parent component, then caches the Context provider. Every inject call builds a new use case and
 * a new presenter, while the Context is fetched only once per component.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.LookAround_v2Module;
import com.pelnenex.tag_tree.injector.modules.LookAround_v2Module_ProvideFetchLookAroundLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LookAround_v2Module_ProvideLookAroundFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.LookAround_v2Contract;
import com.pelnenex.tag_tree.ui.activity.tongren.LookAround_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.LookAround_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLookAround_v2Component implements LookAround_v2Component {
  private final ApplicationComponent applicationComponent;

  /**
   * The module instance is shared by both factory calls and by every injection done through this
   * component.
   */
  private final LookAround_v2Module lookAround_v2Module;

  /**
   * Non-final because initialize, not the constructor body, assigns it. Every use-case build reads
   * it.
   */
  private Provider<Context> getContextProvider;

  private DaggerLookAround_v2Component(
      ActivityModule activityModuleParam,
      LookAround_v2Module lookAround_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.lookAround_v2Module = lookAround_v2ModuleParam;
    initialize(activityModuleParam, lookAround_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is null-checked before the cached Context is fetched. The module then creates a
   * separate use case on every call.
   */
  private FetchLookAroundLoadUsecase getFetchLookAroundLoadUsecase() {
    return LookAround_v2Module_ProvideFetchLookAroundLoadUsecaseFactory.provideFetchLookAroundLoadUsecase(lookAround_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private LookAround_v2Contract.Presenter getPresenter() {
    // The module's provideLookAroundFragmentPresenter method, used as named, returns the
    // activity's LookAround_v2Contract.Presenter here.
    return LookAround_v2Module_ProvideLookAroundFragmentPresenterFactory.provideLookAroundFragmentPresenter(lookAround_v2Module, getFetchLookAroundLoadUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final LookAround_v2Module lookAround_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context the ActivityModule returns and hands back that same
    // object on later get() calls.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(LookAround_v2Activity activity) {
    injectLookAround_v2Activity(activity);
  }

  private LookAround_v2Activity injectLookAround_v2Activity(LookAround_v2Activity instance) {
    // Each call sets a freshly built presenter on the activity, replacing any earlier one.
    LookAround_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private LookAround_v2Module lookAround_v2Module;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lookAround_v2Module(LookAround_v2Module lookAround_v2Module) {
      this.lookAround_v2Module = Preconditions.checkNotNull(lookAround_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LookAround_v2Component build() {
      // Throws an IllegalStateException when activityModule is absent. applicationComponent is
      // checked the same way after the default LookAround_v2Module has been filled in.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (lookAround_v2Module == null) {
        this.lookAround_v2Module = new LookAround_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLookAround_v2Component(activityModule, lookAround_v2Module, applicationComponent);
    }
  }
}
