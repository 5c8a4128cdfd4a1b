/*
 * Builds the presenter that UpdateChapterActivity needs and writes it into the activity. The
 * Builder collects an ActivityModule and an ApplicationComponent, both required, plus an optional
 * UpdateChapterModule, and then constructs the component. The constructor wraps the activity
 * module's context factory in a caching provider. Each inject call runs getPresenter, which asks
 * the module for four use cases and hands them to the module's provide method. Every use case is
 * built from the application component's repository and the one cached Context.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadNoPageChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchSortChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.UpdateChapterModule;
import com.pelnenex.tag_tree.injector.modules.UpdateChapterModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.UpdateChapterModule_FetchLoadChapterUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.UpdateChapterModule_FetchLoadNoPageChapterUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.UpdateChapterModule_FetchSortChapterUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.UpdateChapterModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.UpdateChapterContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.UpdateChapterActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.UpdateChapterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUpdateChapterComponent implements UpdateChapterComponent {
  /**
   * Only used to read repository(), which is called again for every use case built; its result is
   * not stored in this class.
   */
  private final ApplicationComponent applicationComponent;

  private final UpdateChapterModule updateChapterModule;

  /**
   * Assigned by initialize during construction, so it is already set before inject can be reached;
   * the DoubleCheck wrapper asks the activity module for the Context on first use only, and every
   * later use case gets that same object.
   */
  private Provider<Context> getContextProvider;

  private DaggerUpdateChapterComponent(
      ActivityModule activityModuleParam,
      UpdateChapterModule updateChapterModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.updateChapterModule = updateChapterModuleParam;
    // initialize has to run here, because each use case getter reads getContextProvider and would
    // hit a null field if it had not been set.
    initialize(activityModuleParam, updateChapterModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchLoadChapterUsecase getFetchLoadChapterUsecase() {
    // Builds a new use case on every call. If repository() returns null, checkNotNull throws
    // NullPointerException with this message instead of handing null to the module.
    return UpdateChapterModule_FetchLoadChapterUsecaseFactory.fetchLoadChapterUsecase(
        updateChapterModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchWorksDetailActivityUsecase getFetchWorksDetailActivityUsecase() {
    // The module method called here is fetchDarftDetailUsecase, and the value it returns is used
    // as the FetchWorksDetailActivityUsecase argument of the presenter.
    return UpdateChapterModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        updateChapterModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchSortChapterUsecase getFetchSortChapterUsecase() {
    return UpdateChapterModule_FetchSortChapterUsecaseFactory.fetchSortChapterUsecase(
        updateChapterModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchLoadNoPageChapterUsecase getFetchLoadNoPageChapterUsecase() {
    return UpdateChapterModule_FetchLoadNoPageChapterUsecaseFactory.fetchLoadNoPageChapterUsecase(
        updateChapterModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private UpdateChapterContract.Presenter getPresenter() {
    // The presenter is unscoped. Each call builds four new use cases and one new presenter, so two
    // inject calls give the activity two different presenters that share one Context.
    return UpdateChapterModule_ProvideFactory.provide(
        updateChapterModule,
        getFetchLoadChapterUsecase(),
        getFetchWorksDetailActivityUsecase(),
        getFetchSortChapterUsecase(),
        getFetchLoadNoPageChapterUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final UpdateChapterModule updateChapterModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(UpdateChapterActivity updateChapterActivity) {
    injectUpdateChapterActivity(updateChapterActivity);
  }

  private UpdateChapterActivity injectUpdateChapterActivity(
      UpdateChapterActivity instance) {
    // Assigns the presenter field of the activity. The returned instance is ignored by inject.
    UpdateChapterActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UpdateChapterModule updateChapterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null to any setter throws NullPointerException right away, while a setter that is
      // never called is only caught in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder updateChapterModule(UpdateChapterModule updateChapterModule) {
      this.updateChapterModule = Preconditions.checkNotNull(updateChapterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public UpdateChapterComponent build() {
      // activityModule and applicationComponent have no default, so leaving either unset makes
      // checkBuilderRequirement throw IllegalStateException. Only updateChapterModule falls back
      // to a new instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (updateChapterModule == null) {
        this.updateChapterModule = new UpdateChapterModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerUpdateChapterComponent(
          activityModule, updateChapterModule, applicationComponent);
    }
  }
}
