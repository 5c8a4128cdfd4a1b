/*
 * Connects OtherInterestActivity to its presenter using the same builder(), build(), inject()
 * sequence. The presenter takes a single FetchHomeInterestUsecase, which the module's factory
 * makes from the application component's repository and the activity Context. The Context is
 * memoized once per component, while the use case and the presenter are built new on every inject
 * call.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OtherInterestModule;
import com.pelnenex.tag_tree.injector.modules.OtherInterestModule_FetchHomeInterestUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherInterestModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OtherInterestContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherInterestActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherInterestActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtherInterestComponent implements OtherInterestComponent {
  /**
   * Queried for the repository each time the use case is built. Nothing is cached in this class.
   */
  private final ApplicationComponent applicationComponent;

  private final OtherInterestModule otherInterestModule;

  /**
   * Assigned in initialize() during construction, and required non-null by
   * getFetchHomeInterestUsecase.
   */
  private Provider<Context> getContextProvider;

  private DaggerOtherInterestComponent(ActivityModule activityModuleParam,
      OtherInterestModule otherInterestModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.otherInterestModule = otherInterestModuleParam;
    initialize(activityModuleParam, otherInterestModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeInterestUsecase getFetchHomeInterestUsecase() {
    // Throws NullPointerException with this message if the application component returns a null
    // repository. Otherwise it returns a new use case on every call.
    return OtherInterestModule_FetchHomeInterestUsecaseFactory.fetchHomeInterestUsecase(otherInterestModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private OtherInterestContract.Presenter getPresenter() {
    // One presenter wraps exactly one freshly made use case, so two presenters never share a use
    // case.
    return OtherInterestModule_ProvideFactory.provide(otherInterestModule, getFetchHomeInterestUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final OtherInterestModule otherInterestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The module's Context is obtained on the first get() and reused afterwards by every use case
    // from this component.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OtherInterestActivity activity) {
    // Every call assigns a new presenter, so a repeated inject replaces the earlier one.
    injectOtherInterestActivity(activity);
  }

  private OtherInterestActivity injectOtherInterestActivity(OtherInterestActivity instance) {
    OtherInterestActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OtherInterestModule otherInterestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder otherInterestModule(OtherInterestModule otherInterestModule) {
      this.otherInterestModule = Preconditions.checkNotNull(otherInterestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public OtherInterestComponent build() {
      // ActivityModule and ApplicationComponent must be set, or build() throws
      // IllegalStateException. The OtherInterestModule falls back to a default instance when it
      // was not set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (otherInterestModule == null) {
        this.otherInterestModule = new OtherInterestModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOtherInterestComponent(activityModule, otherInterestModule, applicationComponent);
    }
  }
}
