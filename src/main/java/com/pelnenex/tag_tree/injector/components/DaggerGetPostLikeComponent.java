/*
 * Wires GetPostLikeActivity to a presenter. ActivityModule provides the Context and
 * ApplicationComponent provides the repository. GetPostLikeModule uses them in its
 * fetchGetLikeUsecase factory method to make a FetchPostLikeUsecase, which its provide method
 * wraps in a GetPostLikeContract.Presenter. Callers chain builder(), activityModule,
 * applicationComponent and build(), then inject the activity. The lazily created Context is shared
 * across calls, while the use case and presenter are new on each inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostLikeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.GetPostLikeModule;
import com.pelnenex.tag_tree.injector.modules.GetPostLikeModule_FetchGetLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.GetPostLikeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.GetPostLikeContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetPostLikeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetPostLikeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetPostLikeComponent implements GetPostLikeComponent {
  /**
   * Set only in initialize; the DoubleCheck wrapper fetches the Context from ActivityModule on the
   * first request and reuses that instance afterwards.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final GetPostLikeModule getPostLikeModule;

  private DaggerGetPostLikeComponent(
      ActivityModule activityModuleParam,
      GetPostLikeModule getPostLikeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.getPostLikeModule = getPostLikeModuleParam;
    // Must precede any presenter creation, since getFetchPostLikeUsecase calls
    // getContextProvider.get() and would hit a null field otherwise.
    initialize(activityModuleParam, getPostLikeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchPostLikeUsecase getFetchPostLikeUsecase() {
    // Each call asks the application component for the repository; a null result throws a
    // NullPointerException with the stated message before the module runs.
    return GetPostLikeModule_FetchGetLikeUsecaseFactory.fetchGetLikeUsecase(
        getPostLikeModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private GetPostLikeContract.Presenter getPresenter() {
    // Nothing is memoized, so every presenter here owns its own freshly built use case.
    return GetPostLikeModule_ProvideFactory.provide(getPostLikeModule, getFetchPostLikeUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final GetPostLikeModule getPostLikeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(GetPostLikeActivity activity) {
    injectGetPostLikeActivity(activity);
  }

  private GetPostLikeActivity injectGetPostLikeActivity(GetPostLikeActivity instance) {
    // Only the presenter is set; a second inject on one activity replaces the first presenter.
    GetPostLikeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GetPostLikeModule getPostLikeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Null is refused immediately with a NullPointerException, so build() finds null only for
      // setters never called.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder getPostLikeModule(GetPostLikeModule getPostLikeModuleParam) {
      this.getPostLikeModule = Preconditions.checkNotNull(getPostLikeModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public GetPostLikeComponent build() {
      // Throws IllegalStateException naming ActivityModule when it is missing;
      // ApplicationComponent is enforced the same way below.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // If no GetPostLikeModule was given, a default one is built here.
      if (getPostLikeModule == null) {
        this.getPostLikeModule = new GetPostLikeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGetPostLikeComponent(activityModule, getPostLikeModule, applicationComponent);
    }
  }
}
