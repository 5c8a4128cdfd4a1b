/*
 * Wires a presenter into InsAuthorLeavingFragment through Dagger. The Builder collects an
 * ActivityModule and an ApplicationComponent, plus an optional PostAuthorModule, and the
 * constructor stores them. The constructor then runs initialize, which wraps the ActivityModule's
 * Context factory in a DoubleCheck. Each inject call goes through getPresenter, which calls four
 * use case getters. Each getter pulls the repository from the ApplicationComponent and the shared
 * Context, and the module combines the four results into one presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.domain.FetchInsAuthorLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PostAuthorModule;
import com.pelnenex.tag_tree.injector.modules.PostAuthorModule_FetchDelPostLeavingUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostAuthorModule_FetchInsAllLeavindUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostAuthorModule_FetchInsLeavindUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostAuthorModule_FetchInsLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostAuthorModule_ProvideLeavingMessageFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.PostAuthorContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAuthorLeavingFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAuthorLeavingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostAuthorComponent implements PostAuthorComponent {
  /**
   * Source of the repository, which is requested again on every use case build and never cached in
   * this component.
   */
  private final ApplicationComponent applicationComponent;

  private final PostAuthorModule postAuthorModule;

  /**
   * Assigned only in initialize, so every getter depends on the constructor having finished. The
   * DoubleCheck wrapper makes all four use cases receive the same Context object.
   */
  private Provider<Context> getContextProvider;

  private DaggerPostAuthorComponent(
      ActivityModule activityModuleParam,
      PostAuthorModule postAuthorModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.postAuthorModule = postAuthorModuleParam;
    // Runs after both final fields are set and is the only place getContextProvider gets a value.
    initialize(activityModuleParam, postAuthorModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNull turns a null repository from the ApplicationComponent into a NullPointerException
   * with this message, so the module never receives null. The other three getters follow the same
   * pattern.
   */
  private FetchInsAuthorLeavindUsecase getFetchInsAuthorLeavindUsecase() {
    return PostAuthorModule_FetchInsAllLeavindUsecaseFactory.fetchInsAllLeavindUsecase(
        postAuthorModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchInsLeavindUsecase getFetchInsLeavindUsecase() {
    return PostAuthorModule_FetchInsLeavindUsecaseFactory.fetchInsLeavindUsecase(
        postAuthorModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchInsLikeUsecase getFetchInsLikeUsecase() {
    return PostAuthorModule_FetchInsLikeUsecaseFactory.fetchInsLikeUsecase(
        postAuthorModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchDelPostLeavingUsecase getFetchDelPostLeavingUsecase() {
    return PostAuthorModule_FetchDelPostLeavingUsecaseFactory.fetchDelPostLeavingUsecase(
        postAuthorModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private PostAuthorContract.Presenter getPresenter() {
    // Arguments are evaluated left to right, so the use cases are requested in the order author
    // leaving, leaving, like, delete. None of them is cached, so each presenter request calls all
    // four getters again.
    return PostAuthorModule_ProvideLeavingMessageFragmentPresenterFactory.provideLeavingMessageFragmentPresenter(
        postAuthorModule,
        getFetchInsAuthorLeavindUsecase(),
        getFetchInsLeavindUsecase(),
        getFetchInsLikeUsecase(),
        getFetchDelPostLeavingUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final PostAuthorModule postAuthorModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // create only wraps the module. The Context is fetched from it on the first get() call, and
    // that same value is returned on every later call.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(InsAuthorLeavingFragment fragment) {
    injectInsAuthorLeavingFragment(fragment);
  }

  private InsAuthorLeavingFragment injectInsAuthorLeavingFragment(
      InsAuthorLeavingFragment instance) {
    // A presenter is requested from the module on every inject call, so injecting the same
    // fragment twice assigns the result of a second getPresenter run.
    InsAuthorLeavingFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException, while a dependency that was never set
   * is only caught in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PostAuthorModule postAuthorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder postAuthorModule(PostAuthorModule postAuthorModule) {
      this.postAuthorModule = Preconditions.checkNotNull(postAuthorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PostAuthorComponent build() {
      // A missing activityModule fails here with an IllegalStateException naming
      // ActivityModule.class, before any component is constructed.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // PostAuthorModule is optional. The default is stored back into the Builder, so a later
      // build() from the same Builder reuses that module instance.
      if (postAuthorModule == null) {
        this.postAuthorModule = new PostAuthorModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPostAuthorComponent(
          activityModule, postAuthorModule, applicationComponent);
    }
  }
}
