/*
 * Builds a GetCommentActivity's presenter and hands it to the activity. ActivityModule supplies
 * the Context and ApplicationComponent supplies the repository. GetCommentModule combines them
 * into a FetchGetCommentUsecase, then into a GetCommentContract.Presenter. Callers get a Builder
 * from builder(), set the activity module and application component, call build(), then call
 * inject on the activity. Only the Context provider is created once and shared between calls; the
 * use case and presenter are rebuilt on every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetCommentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.GetCommentModule;
import com.pelnenex.tag_tree.injector.modules.GetCommentModule_FetchGetCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.GetCommentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.GetCommentContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCommentActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetCommentActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetCommentComponent implements GetCommentComponent {
  /**
   * Assigned only in initialize and wrapped in DoubleCheck, so the Context is fetched from
   * ActivityModule on first use and that same instance is returned on every later get().
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final GetCommentModule getCommentModule;

  private DaggerGetCommentComponent(
      ActivityModule activityModuleParam,
      GetCommentModule getCommentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.getCommentModule = getCommentModuleParam;
    // Has to run inside the constructor, because getFetchGetCommentUsecase reads
    // getContextProvider, which stays null until initialize assigns it.
    initialize(activityModuleParam, getCommentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchGetCommentUsecase getFetchGetCommentUsecase() {
    // Makes a new use case on each call; if the application component returns a null repository,
    // this throws a NullPointerException with the given message before the module is reached.
    return GetCommentModule_FetchGetCommentUsecaseFactory.fetchGetCommentUsecase(
        getCommentModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private GetCommentContract.Presenter getPresenter() {
    // Nothing is cached here, so each call returns a distinct presenter wrapping a distinct use
    // case.
    return GetCommentModule_ProvideFactory.provide(getCommentModule, getFetchGetCommentUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final GetCommentModule getCommentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(GetCommentActivity activity) {
    injectGetCommentActivity(activity);
  }

  private GetCommentActivity injectGetCommentActivity(GetCommentActivity instance) {
    // Sets only the presenter; a second inject on the same activity overwrites it with a new
    // presenter object.
    GetCommentActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GetCommentModule getCommentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      // A null argument fails here with a NullPointerException, so build() sees null only for
      // setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder getCommentModule(GetCommentModule getCommentModuleParam) {
      this.getCommentModule = Preconditions.checkNotNull(getCommentModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public GetCommentComponent build() {
      // Throws IllegalStateException naming ActivityModule if activityModule(...) was skipped; the
      // application component is checked the same way below.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The feature module is optional: when unset, an instance from its no-argument constructor
      // is used.
      if (getCommentModule == null) {
        this.getCommentModule = new GetCommentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGetCommentComponent(activityModule, getCommentModule, applicationComponent);
    }
  }
}
