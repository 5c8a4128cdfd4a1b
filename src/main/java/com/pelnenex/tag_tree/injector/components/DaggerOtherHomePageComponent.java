/*
 * Builds the presenter for OtherHomePageActivity and hands it to the activity through Dagger's
 * members injector. A Builder collects an ActivityModule and an ApplicationComponent, which are
 * required, and an OtherHomePageModule, which is created when left unset, and then constructs the
 * component. The activity module's Context is computed once per component and cached. Each inject
 * call builds fourteen new use cases from the application component's repository and that Context,
 * and passes them to the page module's presenter factory. Apart from the cached Context and the
 * stored module and parent component, no state carries over between injections.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchBookCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchFeedBackUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchHideAuthorUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchHomeCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchHomeLogWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchHomeNoticeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchHomePageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchHomeWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchLoadUserUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchLogCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchMyCollectBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_FetchNoticeDeleteUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePageModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OtherHomePageContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePageActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the OtherHomePageComponent contract; instances come only from Builder.build because
 * the constructor is private.
 */
public final class DaggerOtherHomePageComponent implements OtherHomePageComponent {
  /**
   * Not final because initialize assigns it rather than the constructor body; every use case
   * getter reads it, so it must be set before any getter runs.
   */
  private Provider<Context> getContextProvider;

  /**
   * Receiver passed to every static factory call below; it is a default instance when the builder
   * was given none.
   */
  private final OtherHomePageModule otherHomePageModule;

  /**
   * Parent that supplies the repository handed to each use case built here.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerOtherHomePageComponent(
      ActivityModule activityModuleParam,
      OtherHomePageModule otherHomePageModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.otherHomePageModule = otherHomePageModuleParam;
    // Runs after both final fields are stored, so the component is fully wired before any inject
    // call can reach the getters that read them.
    initialize(activityModuleParam, otherHomePageModuleParam, applicationComponentParam);
  }

  /**
   * Callers must chain activityModule and applicationComponent, and may chain otherHomePageModule,
   * before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call, with nothing cached at this level. The repository is
   * checked first, so a null from the application component throws NullPointerException with the
   * quoted message instead of reaching the factory. The Context comes from the cached provider, so
   * every use case from this component gets the same Context.
   */
  private FetchHomePageUsecase getFetchHomePageUsecase() {
    return OtherHomePageModule_FetchHomePageUsecaseFactory.fetchHomePageUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomeCollectUsecase getFetchHomeCollectUsecase() {
    return OtherHomePageModule_FetchHomeCollectUsecaseFactory.fetchHomeCollectUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomeWorkUsecase getFetchHomeWorkUsecase() {
    return OtherHomePageModule_FetchHomeWorkUsecaseFactory.fetchHomeWorkUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomeNoticeUsecase getFetchHomeNoticeUsecase() {
    return OtherHomePageModule_FetchHomeNoticeUsecaseFactory.fetchHomeNoticeUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchNoticeDeleteUsecase getFetchNoticeDeleteUsecase() {
    return OtherHomePageModule_FetchNoticeDeleteUsecaseFactory.fetchNoticeDeleteUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHomeLogWorkUsecase getFetchHomeLogWorkUsecase() {
    return OtherHomePageModule_FetchHomeLogWorkUsecaseFactory.fetchHomeLogWorkUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchLogCountUsecase getFetchLogCountUsecase() {
    return OtherHomePageModule_FetchLogCountUsecaseFactory.fetchLogCountUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchFeedBackUsecase getFetchFeedBackUsecase() {
    return OtherHomePageModule_FetchFeedBackUsecaseFactory.fetchFeedBackUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHideAuthorUsecase getFetchHideAuthorUsecase() {
    return OtherHomePageModule_FetchHideAuthorUsecaseFactory.fetchHideAuthorUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return OtherHomePageModule_FetchFollowUsecaseFactory.fetchFollowUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchLoadUserUsecase getFetchLoadUserUsecase() {
    return OtherHomePageModule_FetchLoadUserUsecaseFactory.fetchLoadUserUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchMyCreateLoadUsecase getFetchMyCreateLoadUsecase() {
    return OtherHomePageModule_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchMyCollectBookUsecase getFetchMyCollectBookUsecase() {
    return OtherHomePageModule_FetchMyCollectBookUsecaseFactory.fetchMyCollectBookUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Last of fourteen getters that share one shape. Adding a use case means writing another getter
   * like these and adding a matching argument to getPresenter.
   */
  private FetchBookCountUsecase getFetchBookCountUsecase() {
    return OtherHomePageModule_FetchBookCountUsecaseFactory.fetchBookCountUsecase(
        otherHomePageModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Evaluates the fourteen getters left to right in the order of the module's provide parameters.
   * Building one presenter therefore asks the application component for its repository fourteen
   * times. The argument order must match the factory's signature.
   */
  private OtherHomePageContract.Presenter getPresenter() {
    return OtherHomePageModule_ProvideFactory.provide(
        otherHomePageModule,
        getFetchHomePageUsecase(),
        getFetchHomeCollectUsecase(),
        getFetchHomeWorkUsecase(),
        getFetchHomeNoticeUsecase(),
        getFetchNoticeDeleteUsecase(),
        getFetchHomeLogWorkUsecase(),
        getFetchLogCountUsecase(),
        getFetchFeedBackUsecase(),
        getFetchHideAuthorUsecase(),
        getFetchFollowUsecase(),
        getFetchLoadUserUsecase(),
        getFetchMyCreateLoadUsecase(),
        getFetchMyCollectBookUsecase(),
        getFetchBookCountUsecase());
  }

  /**
   * Only the Context provider is set up here; the use cases and the presenter are created per
   * injection, not at component construction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final OtherHomePageModule otherHomePageModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps the factory so the module's context method runs at most once per
    // component. Later get calls, including from other threads, return the value cached by the
    // first call.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Each call injects a newly built presenter, so injecting the same activity twice replaces its
   * presenter with a second instance.
   */
  @Override
  public void inject(OtherHomePageActivity activity) {
    injectOtherHomePageActivity(activity);
  }

  private OtherHomePageActivity injectOtherHomePageActivity(OtherHomePageActivity instance) {
    // The presenter and all its use cases are constructed at this point rather than in build, so a
    // null repository surfaces as an exception from inject.
    OtherHomePageActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Collects dependencies for one component. Setters return this for chaining, and a setter called
   * again replaces the earlier value before build.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OtherHomePageModule otherHomePageModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * An explicit null fails here with NullPointerException, while a module never set is caught
     * later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional; when skipped, build creates the module with its no-argument constructor.
     */
    public Builder otherHomePageModule(OtherHomePageModule otherHomePageModule) {
      this.otherHomePageModule = Preconditions.checkNotNull(otherHomePageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks the activity module, then defaults the page module, then checks the application
     * component. The first missing requirement throws IllegalStateException from
     * checkBuilderRequirement.
     */
    public OtherHomePageComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (otherHomePageModule == null) {
        this.otherHomePageModule = new OtherHomePageModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The builder's fields are passed by reference. Calling build twice on one Builder yields
      // two components that share the same modules and parent, but each has its own cached Context
      // provider.
      return new DaggerOtherHomePageComponent(
          activityModule, otherHomePageModule, applicationComponent);
    }
  }
}
