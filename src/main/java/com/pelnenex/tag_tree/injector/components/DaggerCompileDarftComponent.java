/*
 * Gives CompileDarftActivity its presenter, assembled from three use cases that share the
 * application component's repository and one Context per component. The builder requires an
 * ActivityModule and an ApplicationComponent and creates a CompileDarftModule itself when none was
 * given. After the constructor stores the module and application component, initialize prepares
 * the caching context provider that the use case getters read. Each inject builds the whole chain
 * anew except that Context.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CompileDarftModule;
import com.pelnenex.tag_tree.injector.modules.CompileDarftModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileDarftModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileDarftModule_FetchWorkEditUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileDarftModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CompileDarftContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompileDarftActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompileDarftActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Context is cached per instance, so a component reused for a second activity hands it the
 * same Context as the first.
 */
public final class DaggerCompileDarftComponent implements CompileDarftComponent {
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final CompileDarftModule compileDarftModule;

  private DaggerCompileDarftComponent(
      ActivityModule activityModuleParam,
      CompileDarftModule compileDarftModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.compileDarftModule = compileDarftModuleParam;
    initialize(activityModuleParam, compileDarftModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same shape as the two getters below: the module, the null-checked repository and the cached
   * Context go to a module factory, and a null repository throws NullPointerException with the
   * message shown.
   */
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return CompileDarftModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(
        compileDarftModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchDarftDetailUsecase getFetchDarftDetailUsecase() {
    return CompileDarftModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        compileDarftModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchWorkEditUsecase getFetchWorkEditUsecase() {
    return CompileDarftModule_FetchWorkEditUsecaseFactory.fetchWorkEditUsecase(
        compileDarftModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Use cases are created in argument order, FetchCreateNewArticleUsecase first and
   * FetchWorkEditUsecase last, and each does its own repository() lookup, so one presenter costs
   * three lookups.
   */
  private CompileDarftContract.Presenter getPresenter() {
    return CompileDarftModule_ProvideFactory.provide(
        compileDarftModule,
        getFetchCreateNewArticleUsecase(),
        getFetchDarftDetailUsecase(),
        getFetchWorkEditUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CompileDarftModule compileDarftModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The first get() runs ActivityModule_GetContextFactory; DoubleCheck returns that result on
    // all later calls from this component.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(CompileDarftActivity activity) {
    injectCompileDarftActivity(activity);
  }

  /**
   * Each call stores a newly built presenter, so a repeated inject replaces the earlier one.
   */
  private CompileDarftActivity injectCompileDarftActivity(CompileDarftActivity instance) {
    CompileDarftActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private CompileDarftModule compileDarftModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Setters reject null immediately with NullPointerException and return the builder for
     * chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder compileDarftModule(CompileDarftModule compileDarftModule) {
      this.compileDarftModule = Preconditions.checkNotNull(compileDarftModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent must have been set, or checkBuilderRequirement
     * throws IllegalStateException. A missing CompileDarftModule is replaced by a new one that the
     * builder keeps for later build() calls.
     */
    public CompileDarftComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (compileDarftModule == null) {
        this.compileDarftModule = new CompileDarftModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompileDarftComponent(
          activityModule, compileDarftModule, applicationComponent);
    }
  }
}
