/*
 * Builds the presenter for DrawSearchActivity, which depends on seven separate use cases. The
 * Builder gathers an ActivityModule, an optional DrawSearchActivityModule and an
 * ApplicationComponent. The constructor turns the ActivityModule into a memoized Context provider.
 * On inject, getPresenter calls seven use-case getters. Each getter pairs the feature module with
 * the parent's repository and the shared Context, and the results are passed in a fixed order to
 * the module's provide method. The Context is the only value reused between calls; every use case
 * and the presenter are requested anew on each injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule_FetchFTLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule_FetchMoreSearchTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule_FetchMoreSearhDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule_FetchSearchUserUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawSearchActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawSearchActivityContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawSearchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDrawSearchActivityComponent implements DrawSearchActivityComponent {
  // Passed to all eight factory calls below. build() creates it when the caller did not supply
  // one.
  private final DrawSearchActivityModule drawSearchActivityModule;

  private final ApplicationComponent applicationComponent;

  // Set in initialize and read by all seven use-case getters, which therefore all receive the same
  // cached Context.
  private Provider<Context> getContextProvider;

  private DaggerDrawSearchActivityComponent(ActivityModule activityModuleParam,
      DrawSearchActivityModule drawSearchActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawSearchActivityModule = drawSearchActivityModuleParam;
    initialize(activityModuleParam, drawSearchActivityModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchOriginalSearchActivityUsecase getFetchOriginalSearchActivityUsecase() {
    // Every getter in this group follows the same pattern. It takes the module, repository()
    // checked for null (throwing NullPointerException with this message), and the cached Context,
    // and returns a new instance each time.
    return DrawSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory.fetchOriginalSearchActivityUsecase(drawSearchActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchOriginalSearchUserUsecase getFetchOriginalSearchUserUsecase() {
    // The factory used here is named FetchSearchUserUsecaseFactory, yet its result is typed as
    // FetchOriginalSearchUserUsecase.
    return DrawSearchActivityModule_FetchSearchUserUsecaseFactory.fetchSearchUserUsecase(drawSearchActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return DrawSearchActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(drawSearchActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMoreSearchTagUsecase getFetchMoreSearchTagUsecase() {
    return DrawSearchActivityModule_FetchMoreSearchTagUsecaseFactory.fetchMoreSearchTagUsecase(drawSearchActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMoreSearhDetailUsecase getFetchMoreSearhDetailUsecase() {
    return DrawSearchActivityModule_FetchMoreSearhDetailUsecaseFactory.fetchMoreSearhDetailUsecase(drawSearchActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFTLoadUsecase getFetchFTLoadUsecase() {
    return DrawSearchActivityModule_FetchFTLoadUsecaseFactory.fetchFTLoadUsecase(drawSearchActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    return DrawSearchActivityModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(drawSearchActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawSearchActivityContract.Presenter getPresenter() {
    // Java evaluates these arguments left to right, so the getters run in the listed order, and
    // that order must match the provide method's parameter list. One presenter request therefore
    // costs seven repository() calls and seven use-case factory calls. It needs at most one
    // ActivityModule Context lookup over the whole life of this component.
    return DrawSearchActivityModule_ProvideFactory.provide(drawSearchActivityModule, getFetchOriginalSearchActivityUsecase(), getFetchOriginalSearchUserUsecase(), getFetchFollowUsecase(), getFetchMoreSearchTagUsecase(), getFetchMoreSearhDetailUsecase(), getFetchFTLoadUsecase(), getFetchMineFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DrawSearchActivityModule drawSearchActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck guarantees that the first get() computes the Context and every later get()
    // returns that same reference, even under concurrent first access.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(DrawSearchActivity activity) {
    injectDrawSearchActivity(activity);
  }

  private DrawSearchActivity injectDrawSearchActivity(DrawSearchActivity instance) {
    // The activity gets a presenter assembled at this moment, so a second inject call triggers the
    // full seven-use-case build again.
    DrawSearchActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawSearchActivityModule drawSearchActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawSearchActivityModule(
        DrawSearchActivityModule drawSearchActivityModule) {
      // A null argument throws NullPointerException here, which keeps build()'s null check meaning
      // only that the setter was skipped.
      this.drawSearchActivityModule = Preconditions.checkNotNull(drawSearchActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DrawSearchActivityComponent build() {
      // Checks run in this order: a missing ActivityModule throws IllegalStateException, then a
      // DrawSearchActivityModule is created if none was set, and then a missing
      // ApplicationComponent throws IllegalStateException.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (drawSearchActivityModule == null) {
        this.drawSearchActivityModule = new DrawSearchActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawSearchActivityComponent(activityModule, drawSearchActivityModule, applicationComponent);
    }
  }
}
