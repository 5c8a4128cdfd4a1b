/*
 * Supplies the presenter for PopularCreators_v2Activity. The Builder needs an ActivityModule and
 * an ApplicationComponent and falls back to a default Creators_v2ActivityModule. On each inject
 * call, two use cases (popular creators and follow) are built, each from its own repository lookup
 * and the shared Context, and the module's presenter factory combines them. The presenter is set
 * on the activity through its members injector. The Context is created once per component, while
 * the presenter and use cases are rebuilt on every injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.Creators_v2ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Creators_v2ActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Creators_v2ActivityModule_FetchPopularCreatorsActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Creators_v2ActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.Creators_v2ActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PopularCreators_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PopularCreators_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreators_v2ActivityComponent implements Creators_v2ActivityComponent {
  private final ApplicationComponent applicationComponent;

  private final Creators_v2ActivityModule creators_v2ActivityModule;

  /**
   * Assigned in initialize and shared by both use case getters.
   */
  private Provider<Context> getContextProvider;

  private DaggerCreators_v2ActivityComponent(
      ActivityModule activityModuleParam,
      Creators_v2ActivityModule creators_v2ActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.creators_v2ActivityModule = creators_v2ActivityModuleParam;
    initialize(activityModuleParam, creators_v2ActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchPopularCreatorsActivityUsecase getFetchPopularCreatorsActivityUsecase() {
    // Queries repository() anew. A null repository throws NullPointerException with this message
    // before the use case is built.
    return Creators_v2ActivityModule_FetchPopularCreatorsActivityUsecaseFactory.fetchPopularCreatorsActivityUsecase(creators_v2ActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    // Performs a separate repository lookup from the popular-creators getter, so one presenter
    // costs two repository() calls.
    return Creators_v2ActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(creators_v2ActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private Creators_v2ActivityContract.Presenter getPresenter() {
    // The popular-creators use case is built before the follow use case, because arguments are
    // evaluated left to right. An exception in the first stops the second from being created.
    return Creators_v2ActivityModule_ProvideFactory.provide(creators_v2ActivityModule, getFetchPopularCreatorsActivityUsecase(), getFetchFollowUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final Creators_v2ActivityModule creators_v2ActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the context factory, so both use cases built by this component see the
    // same Context object.
    this.getContextProvider = DoubleCheck.provider(
        ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PopularCreators_v2Activity popularCreators_v2Activity) {
    injectPopularCreators_v2Activity(popularCreators_v2Activity);
  }

  private PopularCreators_v2Activity injectPopularCreators_v2Activity(
      PopularCreators_v2Activity instance) {
    // A new presenter is created for each inject call and passed to the activity's members
    // injector.
    PopularCreators_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Creators_v2ActivityModule creators_v2ActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null with NullPointerException at the point of the call.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder creators_v2ActivityModule(
        Creators_v2ActivityModule creators_v2ActivityModule) {
      // Passing null fails here, and leaving the setter uncalled lets build() supply a default
      // instead.
      this.creators_v2ActivityModule = Preconditions.checkNotNull(creators_v2ActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Creators_v2ActivityComponent build() {
      // Throws IllegalStateException when activityModule was not provided.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // With no module given, a default Creators_v2ActivityModule is created here.
      if (creators_v2ActivityModule == null) {
        this.creators_v2ActivityModule = new Creators_v2ActivityModule();
      }
      // The application component is required as the repository source; if it is absent, build()
      // throws IllegalStateException.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreators_v2ActivityComponent(activityModule, creators_v2ActivityModule, applicationComponent);
    }
  }
}
