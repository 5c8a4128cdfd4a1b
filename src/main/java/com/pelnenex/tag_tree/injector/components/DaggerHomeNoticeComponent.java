/*
 * Builds the objects that HomeNoticeActivity needs and gives it a presenter made from two
 * usecases. Each usecase is created by a HomeNoticeModule factory from the application component's
 * repository and the activity's Context. The Builder requires an ActivityModule and an
 * ApplicationComponent and fills in a default HomeNoticeModule. initialize sets up a memoized
 * Context provider, which the usecase getters then share.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNoticeLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeUpdateUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomeNoticeModule;
import com.pelnenex.tag_tree.injector.modules.HomeNoticeModule_FetchNoticeLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeNoticeModule_FetchNoticeUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeNoticeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomeNoticeContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeNoticeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeNoticeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeNoticeComponent implements HomeNoticeComponent {
  /**
   * Set in initialize at the end of construction. DoubleCheck caches the first Context the module
   * returns, so both usecases of every presenter from this component receive that same Context.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final HomeNoticeModule homeNoticeModule;

  private DaggerHomeNoticeComponent(
      ActivityModule activityModuleParam,
      HomeNoticeModule homeNoticeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homeNoticeModule = homeNoticeModuleParam;
    initialize(activityModuleParam, homeNoticeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new usecase. A null repository is turned into a NullPointerException with
   * the given message before it reaches the module.
   */
  private FetchNoticeUpdateUsecase getFetchNoticeUpdateUsecase() {
    return HomeNoticeModule_FetchNoticeUpdateUsecaseFactory.fetchNoticeUpdateUsecase(
        homeNoticeModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchNoticeLoadUsecase getFetchNoticeLoadUsecase() {
    return HomeNoticeModule_FetchNoticeLoadUsecaseFactory.fetchNoticeLoadUsecase(
        homeNoticeModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The update usecase is built before the load usecase, so each presenter request queries the
   * repository twice. The presenter itself is never cached.
   */
  private HomeNoticeContract.Presenter getPresenter() {
    return HomeNoticeModule_ProvideFactory.provide(
        homeNoticeModule,
        getFetchNoticeUpdateUsecase(),
        getFetchNoticeLoadUsecase());
  }

  /**
   * Only the Context needs building ahead of time. The repository and usecases are fetched each
   * time they are needed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final HomeNoticeModule homeNoticeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Builds a fresh presenter on every call and sets it on the activity through its members
   * injector.
   */
  @Override
  public void inject(HomeNoticeActivity homeNoticeActivity) {
    injectHomeNoticeActivity(homeNoticeActivity);
  }

  private HomeNoticeActivity injectHomeNoticeActivity(HomeNoticeActivity instance) {
    HomeNoticeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Reached only through builder(). Passing null to a setter throws a NullPointerException at
   * once, rather than leaving the value unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private HomeNoticeModule homeNoticeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeNoticeModule(HomeNoticeModule homeNoticeModule) {
      this.homeNoticeModule = Preconditions.checkNotNull(homeNoticeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing ActivityModule or ApplicationComponent stops the build with an
     * IllegalStateException naming that class. A missing HomeNoticeModule is replaced by a newly
     * constructed default.
     */
    public HomeNoticeComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (homeNoticeModule == null) {
        this.homeNoticeModule = new HomeNoticeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomeNoticeComponent(activityModule, homeNoticeModule, applicationComponent);
    }
  }
}
