/*
 * Injects CompileDrawCollectionActivity with a presenter that
 * CompileDrawCollectionModule_ProvideFactory makes from FetchCompileCollectionLoadUsecase,
 * FetchCompileCollectionUpdateUsecase and FetchDelCollectUsecase. All three are built from the
 * application component's repository and a Context that DoubleCheck caches for the component's
 * lifetime. The builder needs ActivityModule and ApplicationComponent and supplies a
 * CompileDrawCollectionModule itself when none is given. The constructor stores the module and
 * application component before initialize sets up the context provider. Apart from the Context,
 * every inject call builds fresh objects.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CompileDrawCollectionModule;
import com.pelnenex.tag_tree.injector.modules.CompileDrawCollectionModule_FetchCompileCollectionLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileDrawCollectionModule_FetchCompileCollectionUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileDrawCollectionModule_FetchDelCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileDrawCollectionModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CompileDrawCollectionContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileDrawCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileDrawCollectionActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompileDrawCollectionComponent implements CompileDrawCollectionComponent {
  /**
   * Assigned only in initialize; the getters dereference it without a check, so it must be set
   * before any of them runs, which the constructor ensures.
   */
  private Provider<Context> getContextProvider;

  /**
   * Read once per use case for the repository, which makes three reads per presenter.
   */
  private final ApplicationComponent applicationComponent;

  private final CompileDrawCollectionModule compileDrawCollectionModule;

  private DaggerCompileDrawCollectionComponent(
      ActivityModule activityModuleParam,
      CompileDrawCollectionModule compileDrawCollectionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.compileDrawCollectionModule = compileDrawCollectionModuleParam;
    initialize(activityModuleParam, compileDrawCollectionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the module, the repository and the cached Context to the module factory; repository()
   * returning null ends the build with NullPointerException carrying the message shown.
   */
  private FetchCompileCollectionLoadUsecase getFetchCompileCollectionLoadUsecase() {
    return CompileDrawCollectionModule_FetchCompileCollectionLoadUsecaseFactory
        .fetchCompileCollectionLoadUsecase(
            compileDrawCollectionModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchCompileCollectionUpdateUsecase getFetchCompileCollectionUpdateUsecase() {
    return CompileDrawCollectionModule_FetchCompileCollectionUpdateUsecaseFactory
        .fetchCompileCollectionUpdateUsecase(
            compileDrawCollectionModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchDelCollectUsecase getFetchDelCollectUsecase() {
    return CompileDrawCollectionModule_FetchDelCollectUsecaseFactory.fetchDelCollectUsecase(
        compileDrawCollectionModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The use cases are made left to right, so if getFetchCompileCollectionLoadUsecase throws, the
   * other two getters never run and no presenter is made.
   */
  private CompileDrawCollectionContract.Presenter getPresenter() {
    return CompileDrawCollectionModule_ProvideFactory.provide(
        compileDrawCollectionModule,
        getFetchCompileCollectionLoadUsecase(),
        getFetchCompileCollectionUpdateUsecase(),
        getFetchDelCollectUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CompileDrawCollectionModule compileDrawCollectionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the first get() call the activity module factory and returns that Context
    // on every later call, guarding creation for concurrent callers.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Delegates to the private helper and discards the instance it returns.
   */
  @Override
  public void inject(CompileDrawCollectionActivity activity) {
    injectCompileDrawCollectionActivity(activity);
  }

  /**
   * Stores a freshly built presenter on the activity; a second inject of the same activity
   * overwrites it with another new presenter.
   */
  private CompileDrawCollectionActivity injectCompileDrawCollectionActivity(
      CompileDrawCollectionActivity instance) {
    CompileDrawCollectionActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Holds the inputs until build(). Each setter fails fast with NullPointerException on null, so a
   * field stays null only when its setter is never called.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private CompileDrawCollectionModule compileDrawCollectionModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder compileDrawCollectionModule(
        CompileDrawCollectionModule compileDrawCollectionModule) {
      this.compileDrawCollectionModule = Preconditions.checkNotNull(compileDrawCollectionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming ActivityModule or ApplicationComponent when that input
     * was never set. A missing CompileDrawCollectionModule is created here and kept, so later
     * build() calls share it.
     */
    public CompileDrawCollectionComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (compileDrawCollectionModule == null) {
        this.compileDrawCollectionModule = new CompileDrawCollectionModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompileDrawCollectionComponent(
          activityModule, compileDrawCollectionModule, applicationComponent);
    }
  }
}
