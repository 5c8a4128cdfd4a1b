/*
 * Builds the objects that HomePageActivity needs and injects it with a presenter that depends on
 * twelve usecases. Each usecase comes from a HomePageModule factory, which receives the
 * application component's repository and the activity's Context. The Builder requires an
 * ActivityModule and an ApplicationComponent and supplies a default HomePageModule when none is
 * given. initialize wraps the Context factory in DoubleCheck, so one component hands the same
 * Context to all twelve usecases, while each presenter request creates every usecase anew.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchBookCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchFeedBackUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchHideAuthorUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchHomeCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchHomeLogWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchHomeNoticeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchHomePageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchHomeWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchLogCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchMyCollectBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_FetchNoticeDeleteUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePageModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomePageContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePageActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomePageComponent implements HomePageComponent {
  /**
   * Assigned once in initialize, which the constructor calls after storing the other two fields.
   * Every getter below reads it, so none of them may run before construction completes. The first
   * get() asks the ActivityModule factory for a Context, and later calls return the cached one.
   */
  private Provider<Context> getContextProvider;

  /**
   * Each usecase getter asks this component for the repository again. No repository reference is
   * kept here.
   */
  private final ApplicationComponent applicationComponent;

  private final HomePageModule homePageModule;

  private DaggerHomePageComponent(
      ActivityModule activityModuleParam,
      HomePageModule homePageModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homePageModule = homePageModuleParam;
    initialize(activityModuleParam, homePageModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new usecase per call. When repository() returns null, checkNotNull throws a
   * NullPointerException with the given message, so the module never receives null. The eleven
   * getters that follow use the same pattern with their own module factories.
   */
  private FetchHomePageUsecase getFetchHomePageUsecase() {
    return HomePageModule_FetchHomePageUsecaseFactory.fetchHomePageUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomeCollectUsecase getFetchHomeCollectUsecase() {
    return HomePageModule_FetchHomeCollectUsecaseFactory.fetchHomeCollectUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomeWorkUsecase getFetchHomeWorkUsecase() {
    return HomePageModule_FetchHomeWorkUsecaseFactory.fetchHomeWorkUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomeNoticeUsecase getFetchHomeNoticeUsecase() {
    return HomePageModule_FetchHomeNoticeUsecaseFactory.fetchHomeNoticeUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Reuses the same repository and Context as the other getters; only the factory method differs.
   */
  private FetchNoticeDeleteUsecase getFetchNoticeDeleteUsecase() {
    return HomePageModule_FetchNoticeDeleteUsecaseFactory.fetchNoticeDeleteUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomeLogWorkUsecase getFetchHomeLogWorkUsecase() {
    return HomePageModule_FetchHomeLogWorkUsecaseFactory.fetchHomeLogWorkUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchLogCountUsecase getFetchLogCountUsecase() {
    return HomePageModule_FetchLogCountUsecaseFactory.fetchLogCountUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Like the others, this usecase is not stored: each presenter gets its own instance.
   */
  private FetchFeedBackUsecase getFetchFeedBackUsecase() {
    return HomePageModule_FetchFeedBackUsecaseFactory.fetchFeedBackUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHideAuthorUsecase getFetchHideAuthorUsecase() {
    return HomePageModule_FetchHideAuthorUsecaseFactory.fetchHideAuthorUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Gets its value from the module's fetchMyCreateLoadUsecase factory, whose result is used as a
   * FetchHomeBookCreateUsecase. Searching for this binding by the usecase's own name will not find
   * the factory, so when renaming one side, change both together.
   */
  private FetchHomeBookCreateUsecase getFetchHomeBookCreateUsecase() {
    return HomePageModule_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchMyCollectBookUsecase getFetchMyCollectBookUsecase() {
    return HomePageModule_FetchMyCollectBookUsecaseFactory.fetchMyCollectBookUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The last of the twelve usecases; it follows the same null-checked repository and shared
   * Context pattern.
   */
  private FetchBookCountUsecase getFetchBookCountUsecase() {
    return HomePageModule_FetchBookCountUsecaseFactory.fetchBookCountUsecase(
        homePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Runs all twelve getters left to right, in the order the module's provide method takes them.
   * One presenter request therefore calls repository() twelve times and reads the Context provider
   * twelve times. Every read after the first returns the cached Context. A null repository fails
   * the whole request at whichever getter runs first.
   */
  private HomePageContract.Presenter getPresenter() {
    return HomePageModule_ProvideFactory.provide(
        homePageModule,
        getFetchHomePageUsecase(),
        getFetchHomeCollectUsecase(),
        getFetchHomeWorkUsecase(),
        getFetchHomeNoticeUsecase(),
        getFetchNoticeDeleteUsecase(),
        getFetchHomeLogWorkUsecase(),
        getFetchLogCountUsecase(),
        getFetchFeedBackUsecase(),
        getFetchHideAuthorUsecase(),
        getFetchHomeBookCreateUsecase(),
        getFetchMyCollectBookUsecase(),
        getFetchBookCountUsecase());
  }

  /**
   * Only the Context binding is prepared here. The repository is fetched, and usecases are built,
   * whenever a presenter is requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final HomePageModule homePageModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Every call produces a new presenter together with twelve new usecases and passes it to the
   * members injector. Injecting twice gives the activity a different presenter each time.
   */
  @Override
  public void inject(HomePageActivity homePageActivity) {
    injectHomePageActivity(homePageActivity);
  }

  private HomePageActivity injectHomePageActivity(HomePageActivity instance) {
    HomePageActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Reachable only through builder(). A null argument to a setter throws a NullPointerException
   * immediately, so a module is left unset by not calling its setter.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private HomePageModule homePageModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homePageModule(HomePageModule homePageModule) {
      this.homePageModule = Preconditions.checkNotNull(homePageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the class if the ActivityModule or
     * ApplicationComponent was never set. A missing HomePageModule is replaced by a new default
     * instance. Each build() creates an independent component with its own cached Context.
     */
    public HomePageComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (homePageModule == null) {
        this.homePageModule = new HomePageModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomePageComponent(activityModule, homePageModule, applicationComponent);
    }
  }
}
