/*
 * Wires PopularCreatorsActivity to a presenter built from two use cases: one for the
 * popular-creators listing and one for follow actions. The builder needs an activity module and an
 * ApplicationComponent and creates a default PopularCreatorsActivityModule when none is supplied.
 * Construction sets up a memoized context. Each injection fetches the repository again, builds
 * both use cases with that context, and has the module's factory produce a new presenter. Nothing
 * beyond the context is retained between injections.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PopularCreatorsActivityModule;
import com.pelnenex.tag_tree.injector.modules.PopularCreatorsActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PopularCreatorsActivityModule_FetchPopularCreatorsActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PopularCreatorsActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PopularCreatorsActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PopularCreatorsActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PopularCreatorsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPopularCreatorsActivityComponent implements PopularCreatorsActivityComponent {
  /**
   * Holds the memoized context provider. The first get() obtains the context from the activity
   * module, and every later get() on this component returns the same instance.
   */
  private Provider<Context> getContextProvider;

  private final PopularCreatorsActivityModule popularCreatorsActivityModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Assigns the module and application component before initialize, so later getter calls can rely
   * on them. initialize itself consults only the activity module.
   */
  private DaggerPopularCreatorsActivityComponent(ActivityModule activityModuleParam,
      PopularCreatorsActivityModule popularCreatorsActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.popularCreatorsActivityModule = popularCreatorsActivityModuleParam;
    initialize(activityModuleParam, popularCreatorsActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchPopularCreatorsActivityUsecase getFetchPopularCreatorsActivityUsecase() {
    // Looks up the repository afresh and checks it. A null repository stops construction with a
    // NullPointerException carrying this message instead of passing null into the use case.
    return PopularCreatorsActivityModule_FetchPopularCreatorsActivityUsecaseFactory.fetchPopularCreatorsActivityUsecase(popularCreatorsActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    // Built independently of the listing use case, with its own repository lookup but the same
    // cached context.
    return PopularCreatorsActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(popularCreatorsActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private PopularCreatorsActivityContract.Presenter getPresenter() {
    // The listing use case is created before the follow use case because arguments are evaluated
    // left to right. A new presenter is returned on every call.
    return PopularCreatorsActivityModule_ProvideFactory.provide(popularCreatorsActivityModule, getFetchPopularCreatorsActivityUsecase(), getFetchFollowUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final PopularCreatorsActivityModule popularCreatorsActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only the context is wrapped in DoubleCheck. Use cases and the presenter are unscoped and
    // rebuilt each time they are requested.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PopularCreatorsActivity popularCreatorsActivity) {
    injectPopularCreatorsActivity(popularCreatorsActivity);
  }

  private PopularCreatorsActivity injectPopularCreatorsActivity(PopularCreatorsActivity instance) {
    // Assigns a newly built presenter, so a second injection into the same activity overwrites the
    // first presenter.
    PopularCreatorsActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PopularCreatorsActivityModule popularCreatorsActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder popularCreatorsActivityModule(
        PopularCreatorsActivityModule popularCreatorsActivityModule) {
      // A null module is rejected here with a NullPointerException. Simply not calling this setter
      // is allowed, because build() supplies a default.
      this.popularCreatorsActivityModule = Preconditions.checkNotNull(popularCreatorsActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PopularCreatorsActivityComponent build() {
      // Throws IllegalStateException when no activity module was given, because the context cannot
      // be produced without it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Example: builder().activityModule(m).applicationComponent(c).build() reaches this branch.
      // The presenter then comes from a module created with its no-argument constructor.
      if (popularCreatorsActivityModule == null) {
        this.popularCreatorsActivityModule = new PopularCreatorsActivityModule();
      }
      // A missing application component fails here, before the constructor runs, so no component
      // with an unset repository source is ever built.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPopularCreatorsActivityComponent(activityModule, popularCreatorsActivityModule, applicationComponent);
    }
  }
}
