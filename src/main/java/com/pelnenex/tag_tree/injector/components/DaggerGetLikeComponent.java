/*
 * Creates the presenter for GetLikeActivity and injects it. The activity's Context from
 * ActivityModule and the repository from ApplicationComponent go into GetLikeModule, which builds
 * a FetchGetLikeUsecase and then a GetLikeContract.Presenter around it. Build the component with
 * builder(), the activity module, the application component and build() before calling inject. The
 * Context is resolved once and reused, but each inject produces a new use case and presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.GetLikeModule;
import com.pelnenex.tag_tree.injector.modules.GetLikeModule_FetchGetLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.GetLikeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.GetLikeContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetLikeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetLikeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetLikeComponent implements GetLikeComponent {
  /**
   * Assigned in initialize; the DoubleCheck wrapper asks ActivityModule for the Context only on
   * the first get() and returns that stored instance afterwards.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final GetLikeModule getLikeModule;

  private DaggerGetLikeComponent(
      ActivityModule activityModuleParam,
      GetLikeModule getLikeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.getLikeModule = getLikeModuleParam;
    // getFetchGetLikeUsecase depends on getContextProvider, so this call is what makes the
    // component usable; skipping it would leave a null provider.
    initialize(activityModuleParam, getLikeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchGetLikeUsecase getFetchGetLikeUsecase() {
    // Builds a new use case per call; a null repository from the application component throws a
    // NullPointerException with the given message at this point.
    return GetLikeModule_FetchGetLikeUsecaseFactory.fetchGetLikeUsecase(
        getLikeModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private GetLikeContract.Presenter getPresenter() {
    // No scoping is applied, so every call creates a separate presenter with its own use case.
    return GetLikeModule_ProvideFactory.provide(getLikeModule, getFetchGetLikeUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final GetLikeModule getLikeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(GetLikeActivity activity) {
    injectGetLikeActivity(activity);
  }

  private GetLikeActivity injectGetLikeActivity(GetLikeActivity instance) {
    // Writes only the presenter field; repeated injection of one activity swaps in a new presenter
    // each time.
    GetLikeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GetLikeModule getLikeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Null arguments throw NullPointerException right away, leaving null in the Builder only for
      // setters never called.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder getLikeModule(GetLikeModule getLikeModuleParam) {
      this.getLikeModule = Preconditions.checkNotNull(getLikeModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public GetLikeComponent build() {
      // If activityModule(...) was not called, this throws IllegalStateException naming
      // ActivityModule; ApplicationComponent gets the same check below.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Leaving GetLikeModule unset is allowed; a default instance is supplied here.
      if (getLikeModule == null) {
        this.getLikeModule = new GetLikeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGetLikeComponent(activityModule, getLikeModule, applicationComponent);
    }
  }
}
