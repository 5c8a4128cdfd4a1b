/*
 * Hands CompileOriCollectionActivity a presenter, typed as CompileCollectionContract.Presenter,
 * that CompileOriCollectionModule_ProvideFactory assembles from FetchCompileCollectionLoadUsecase,
 * FetchCompileCollectionUpdateUsecase and FetchDelCollectUsecase. Each use case receives the
 * application component's repository and a Context that is created once and then cached by
 * DoubleCheck. The builder requires ActivityModule and ApplicationComponent and defaults
 * CompileOriCollectionModule. The constructor stores the module and application component before
 * calling initialize. Each inject builds the presenter and its use cases anew.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CompileOriCollectionModule;
import com.pelnenex.tag_tree.injector.modules.CompileOriCollectionModule_FetchCompileCollectionLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileOriCollectionModule_FetchCompileCollectionUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileOriCollectionModule_FetchDelCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileOriCollectionModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CompileCollectionContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileOriCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileOriCollectionActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompileOriCollectionComponent implements CompileOriCollectionComponent {
  /**
   * Left null until initialize runs in the constructor; the use case getters call get() on it
   * without a null check.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Passed as the first argument to every module factory call below, so all use cases and the
   * presenter come from this one module instance.
   */
  private final CompileOriCollectionModule compileOriCollectionModule;

  private DaggerCompileOriCollectionComponent(
      ActivityModule activityModuleParam,
      CompileOriCollectionModule compileOriCollectionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.compileOriCollectionModule = compileOriCollectionModuleParam;
    initialize(activityModuleParam, compileOriCollectionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case per call. A null repository() result throws NullPointerException with
   * the message shown, and the module factory is never reached.
   */
  private FetchCompileCollectionLoadUsecase getFetchCompileCollectionLoadUsecase() {
    return CompileOriCollectionModule_FetchCompileCollectionLoadUsecaseFactory
        .fetchCompileCollectionLoadUsecase(
            compileOriCollectionModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchCompileCollectionUpdateUsecase getFetchCompileCollectionUpdateUsecase() {
    return CompileOriCollectionModule_FetchCompileCollectionUpdateUsecaseFactory
        .fetchCompileCollectionUpdateUsecase(
            compileOriCollectionModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchDelCollectUsecase getFetchDelCollectUsecase() {
    return CompileOriCollectionModule_FetchDelCollectUsecaseFactory.fetchDelCollectUsecase(
        compileOriCollectionModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Use cases are built in argument order and each performs its own repository() lookup, so one
   * presenter costs three lookups and three new use cases.
   */
  private CompileCollectionContract.Presenter getPresenter() {
    return CompileOriCollectionModule_ProvideFactory.provide(
        compileOriCollectionModule,
        getFetchCompileCollectionLoadUsecase(),
        getFetchCompileCollectionUpdateUsecase(),
        getFetchDelCollectUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CompileOriCollectionModule compileOriCollectionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The first get() runs ActivityModule_GetContextFactory; DoubleCheck returns that same Context
    // for every later get() on this component, also from other threads.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Forwards to the helper below and ignores its return value.
   */
  @Override
  public void inject(CompileOriCollectionActivity activity) {
    injectCompileOriCollectionActivity(activity);
  }

  /**
   * Every call sets a newly built presenter, so injecting one activity twice leaves it with the
   * second presenter.
   */
  private CompileOriCollectionActivity injectCompileOriCollectionActivity(
      CompileOriCollectionActivity instance) {
    CompileOriCollectionActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private CompileOriCollectionModule compileOriCollectionModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Each setter throws NullPointerException on null at once and returns this builder for
     * chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder compileOriCollectionModule(
        CompileOriCollectionModule compileOriCollectionModule) {
      this.compileOriCollectionModule = Preconditions.checkNotNull(compileOriCollectionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent are mandatory, and checkBuilderRequirement throws
     * IllegalStateException naming whichever is absent. CompileOriCollectionModule falls back to a
     * new instance stored in the builder and reused by later build() calls.
     */
    public CompileOriCollectionComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (compileOriCollectionModule == null) {
        this.compileOriCollectionModule = new CompileOriCollectionModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompileOriCollectionComponent(
          activityModule, compileOriCollectionModule, applicationComponent);
    }
  }
}
