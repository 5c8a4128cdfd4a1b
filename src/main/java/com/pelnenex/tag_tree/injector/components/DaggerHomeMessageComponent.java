/*
 * Builds the objects that HomeMessage_v2Activity needs and hands that activity its presenter. A
 * Builder collects an ActivityModule, an ApplicationComponent and, optionally, a
 * HomeMessageModule, and build() checks them before constructing the component. Each inject call
 * builds a new presenter from four usecases. Each usecase comes from a HomeMessageModule factory,
 * which is given the application component's repository and the activity's Context. The Context
 * provider is wrapped once in initialize, so every usecase from one component shares one Context,
 * while usecases and presenters are created fresh on each request.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomeMessageModule;
import com.pelnenex.tag_tree.injector.modules.HomeMessageModule_FetchHomeMessageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeMessageModule_FetchHomePageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeMessageModule_FetchPrivateReadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeMessageModule_FetchUnReadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeMessageModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomeMessageContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeMessage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeMessage_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeMessageComponent implements HomeMessageComponent {
  /**
   * Assigned only in initialize, which the constructor runs last. Every usecase getter reads it,
   * so nothing may call those getters before construction finishes. The DoubleCheck wrapper makes
   * the first get() call the module's factory, and every later get() returns that same Context.
   */
  private Provider<Context> getContextProvider;

  /**
   * Supplies the repository, which is queried again for every usecase rather than cached in this
   * class.
   */
  private final ApplicationComponent applicationComponent;

  private final HomeMessageModule homeMessageModule;

  private DaggerHomeMessageComponent(
      ActivityModule activityModuleParam,
      HomeMessageModule homeMessageModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homeMessageModule = homeMessageModuleParam;
    initialize(activityModuleParam, homeMessageModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new usecase on each call. If repository() yields null, checkNotNull throws a
   * NullPointerException with the given message instead of passing null into the module.
   */
  private FetchHomeMessageUsecase getFetchHomeMessageUsecase() {
    return HomeMessageModule_FetchHomeMessageUsecaseFactory.fetchHomeMessageUsecase(
        homeMessageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Built the same way as the home-message usecase: a fresh instance, a null-checked repository
   * and the shared Context.
   */
  private FetchUnReadUsecase getFetchUnReadUsecase() {
    return HomeMessageModule_FetchUnReadUsecaseFactory.fetchUnReadUsecase(
        homeMessageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchPrivateReadUsecase getFetchPrivateReadUsecase() {
    return HomeMessageModule_FetchPrivateReadUsecaseFactory.fetchPrivateReadUsecase(
        homeMessageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomePageUsecase getFetchHomePageUsecase() {
    return HomeMessageModule_FetchHomePageUsecaseFactory.fetchHomePageUsecase(
        homeMessageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Runs the four getters left to right. One presenter request therefore calls repository() four
   * times and reads the Context provider four times. After the first read, each read returns the
   * same Context.
   */
  private HomeMessageContract.Presenter getPresenter() {
    return HomeMessageModule_ProvideFactory.provide(
        homeMessageModule,
        getFetchHomeMessageUsecase(),
        getFetchUnReadUsecase(),
        getFetchPrivateReadUsecase(),
        getFetchHomePageUsecase());
  }

  /**
   * Only the Context binding is set up ahead of time. Every other binding is built on demand by
   * the getters above.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final HomeMessageModule homeMessageModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Each call builds a new presenter with new usecases and passes it to the activity's members
   * injector. Two activities injected by one component get separate presenters.
   */
  @Override
  public void inject(HomeMessage_v2Activity homeMessageActivity) {
    injectHomeMessage_v2Activity(homeMessageActivity);
  }

  private HomeMessage_v2Activity injectHomeMessage_v2Activity(
      HomeMessage_v2Activity instance) {
    HomeMessage_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Its constructor is private, so builder() is the only way to get one. The setters reject null
   * with a NullPointerException, so a module is left unset by not calling its setter.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private HomeMessageModule homeMessageModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeMessageModule(HomeMessageModule homeMessageModule) {
      this.homeMessageModule = Preconditions.checkNotNull(homeMessageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent are required. If either was never set,
     * checkBuilderRequirement throws an IllegalStateException naming the missing class.
     * HomeMessageModule is optional and defaults to a new instance. Calling build() twice yields
     * two components, each with its own Context provider.
     */
    public HomeMessageComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (homeMessageModule == null) {
        this.homeMessageModule = new HomeMessageModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomeMessageComponent(activityModule, homeMessageModule, applicationComponent);
    }
  }
}
