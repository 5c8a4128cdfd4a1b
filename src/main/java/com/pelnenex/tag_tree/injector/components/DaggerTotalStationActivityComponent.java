/*
 * Wires the presenter for TotalStationActivity from a total-station-activity use case and an
 * add-count use case, then injects it into the activity. The Builder takes a required
 * ActivityModule and ApplicationComponent and an optional TotalStationActivityModule that defaults
 * to a new instance. Both use cases come from TotalStationActivityModule factories given the
 * application component's repository and a Context that is memoized once per component. Each
 * inject call creates new use cases and a new presenter; only the Context is reused.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddCountUsecase;
import com.pelnenex.tag_tree.domain.FetchTotalStationActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.TotalStationActivityModule;
import com.pelnenex.tag_tree.injector.modules.TotalStationActivityModule_FetchAddCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TotalStationActivityModule_FetchTotalStationActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TotalStationActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.TotalStationActivityContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.TotalStationActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.TotalStationActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTotalStationActivityComponent implements TotalStationActivityComponent {
  /**
   * Filled in by initialize. Both use-case getters share it, so they receive the identical Context
   * object.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final TotalStationActivityModule totalStationActivityModule;

  private DaggerTotalStationActivityComponent(
      ActivityModule activityModuleParam,
      TotalStationActivityModule totalStationActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Stored first because initialize and the getters below depend on them being non-null, which
    // build guarantees.
    this.applicationComponent = applicationComponentParam;
    this.totalStationActivityModule = totalStationActivityModuleParam;
    initialize(activityModuleParam, totalStationActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchTotalStationActivityUsecase getFetchTotalStationActivityUsecase() {
    // Throws NullPointerException with this message if the application component returns a null
    // repository. Otherwise it builds a new use case every call.
    return TotalStationActivityModule_FetchTotalStationActivityUsecaseFactory.fetchTotalStationActivityUsecase((totalStationActivityModule), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchAddCountUsecase getFetchAddCountUsecase() {
    // Mirrors the getter above with its own factory method, reusing the same repository source and
    // Context.
    return TotalStationActivityModule_FetchAddCountUsecaseFactory.fetchAddCountUsecase((totalStationActivityModule), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private TotalStationActivityContract.Presenter getPresenter() {
    // The total-station-activity use case is built before add-count because Java evaluates
    // arguments left to right. Each presenter therefore triggers two repository lookups.
    return TotalStationActivityModule_ProvideFactory.provide(totalStationActivityModule, getFetchTotalStationActivityUsecase(), getFetchAddCountUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final TotalStationActivityModule totalStationActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the ActivityModule context lookup happen once. Every later get() on this
    // component returns the first result, with locking for concurrent callers.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TotalStationActivity totalStationActivity) {
    injectTotalStationActivity(totalStationActivity);
  }

  private TotalStationActivity injectTotalStationActivity(TotalStationActivity instance) {
    // The activity's presenter field receives a brand-new presenter. Injecting again discards the
    // earlier one.
    TotalStationActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private TotalStationActivityModule totalStationActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder totalStationActivityModule(
        TotalStationActivityModule totalStationActivityModule) {
      // Fails with NullPointerException on null. Simply omitting this call is what lets build
      // supply a default module.
      this.totalStationActivityModule = Preconditions.checkNotNull(totalStationActivityModule);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent are mandatory, and checkBuilderRequirement throws
     * IllegalStateException when either is null. Only the station module is created on demand.
     */
    public TotalStationActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (totalStationActivityModule == null) {
        this.totalStationActivityModule = new TotalStationActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTotalStationActivityComponent(activityModule, totalStationActivityModule, applicationComponent);
    }
  }
}
