/*
 * Assembles the presenter for GetPostCommentActivity. It takes the Context from ActivityModule and
 * the repository from ApplicationComponent, and passes both to GetPostCommentModule. The module's
 * fetchGetLikeUsecase factory method produces a FetchPostCommentUsecase, which the module's
 * provide method wraps in a GetPostCommentContract.Presenter. The component must come from
 * builder() and build() with its two required inputs set before inject is called. Only the Context
 * provider persists; the use case and presenter are rebuilt on every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostCommentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.GetPostCommentModule;
import com.pelnenex.tag_tree.injector.modules.GetPostCommentModule_FetchGetLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.GetPostCommentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.GetPostCommentContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetPostCommentActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.GetPostCommentActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetPostCommentComponent implements GetPostCommentComponent {
  /**
   * Filled in by initialize; DoubleCheck makes the Context a single lazily fetched instance for
   * the component's lifetime.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final GetPostCommentModule getPostCommentModule;

  private DaggerGetPostCommentComponent(
      ActivityModule activityModuleParam,
      GetPostCommentModule getPostCommentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.getPostCommentModule = getPostCommentModuleParam;
    // getContextProvider must be assigned before any presenter is built, because the use case
    // factory reads it; doing this in the constructor guarantees that.
    initialize(activityModuleParam, getPostCommentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchPostCommentUsecase getFetchPostCommentUsecase() {
    // Although the factory method is named fetchGetLikeUsecase, its result here is the
    // FetchPostCommentUsecase. A null repository from the application component throws a
    // NullPointerException with the given message.
    return GetPostCommentModule_FetchGetLikeUsecaseFactory.fetchGetLikeUsecase(
        getPostCommentModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private GetPostCommentContract.Presenter getPresenter() {
    // Produces a new presenter and a new use case on every call; nothing is reused between
    // injections.
    return GetPostCommentModule_ProvideFactory.provide(
        getPostCommentModule, getFetchPostCommentUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final GetPostCommentModule getPostCommentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(GetPostCommentActivity activity) {
    injectGetPostCommentActivity(activity);
  }

  private GetPostCommentActivity injectGetPostCommentActivity(GetPostCommentActivity instance) {
    // Injects only the presenter; calling inject again on the same activity leaves it holding a
    // different presenter.
    GetPostCommentActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GetPostCommentModule getPostCommentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Throws NullPointerException for a null argument, so a Builder field is null only when its
      // setter was never used.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder getPostCommentModule(GetPostCommentModule getPostCommentModuleParam) {
      this.getPostCommentModule = Preconditions.checkNotNull(getPostCommentModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public GetPostCommentComponent build() {
      // An unset activity module throws IllegalStateException naming ActivityModule; the
      // application component is checked the same way after the module default.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // GetPostCommentModule is optional: when absent, a default instance is created.
      if (getPostCommentModule == null) {
        this.getPostCommentModule = new GetPostCommentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGetPostCommentComponent(activityModule, getPostCommentModule, applicationComponent);
    }
  }
}
