/*
 * Provides CompileSlashCollectionActivity with a presenter built from three usecases: collection
 * load, collection update and delete collect. The Builder needs an ActivityModule and an
 * ApplicationComponent and creates a CompileSlashCollectionModule itself if none was set. The
 * constructor keeps the module and application component, then initialize creates the memoized
 * Context provider. On inject, getPresenter builds the three usecases from the repository and the
 * shared Context, passes them to the module's provide method, and the presenter is set on the
 * activity. Only the Context persists across injections; every usecase and presenter is new per
 * call.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CompileSlashCollectionModule;
import com.pelnenex.tag_tree.injector.modules.CompileSlashCollectionModule_FetchCompileCollectionLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileSlashCollectionModule_FetchCompileCollectionUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileSlashCollectionModule_FetchDelCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompileSlashCollectionModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CompileSlashCollectionContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompileSlashCollectionComponent implements CompileSlashCollectionComponent {
  /**
   * Set by initialize, which Java does not allow for a final field; it must be non-null before any
   * usecase getter runs, and the constructor ensures this.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final CompileSlashCollectionModule compileSlashCollectionModule;

  private DaggerCompileSlashCollectionComponent(ActivityModule activityModuleParam,
      CompileSlashCollectionModule compileSlashCollectionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.compileSlashCollectionModule = compileSlashCollectionModuleParam;
    initialize(activityModuleParam, compileSlashCollectionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchCompileCollectionLoadUsecase getFetchCompileCollectionLoadUsecase() {
    // Requests the repository again for each new load usecase. A null repository stops
    // construction with NullPointerException and this message.
    return CompileSlashCollectionModule_FetchCompileCollectionLoadUsecaseFactory.fetchCompileCollectionLoadUsecase(compileSlashCollectionModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchCompileCollectionUpdateUsecase getFetchCompileCollectionUpdateUsecase() {
    // Gets the same Context instance as the load and delete usecases because the provider behind
    // it is memoized.
    return CompileSlashCollectionModule_FetchCompileCollectionUpdateUsecaseFactory.fetchCompileCollectionUpdateUsecase(compileSlashCollectionModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchDelCollectUsecase getFetchDelCollectUsecase() {
    // Like its two siblings, returns a fresh object each time; no instance is shared between
    // presenters.
    return CompileSlashCollectionModule_FetchDelCollectUsecaseFactory.fetchDelCollectUsecase(compileSlashCollectionModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CompileSlashCollectionContract.Presenter getPresenter() {
    // Java argument order decides construction order: load, update, then delete. Per injection
    // this is three repository() calls; for example, four injections mean twelve repository()
    // calls and one Context lookup.
    return CompileSlashCollectionModule_ProvideFactory.provide(compileSlashCollectionModule, getFetchCompileCollectionLoadUsecase(), getFetchCompileCollectionUpdateUsecase(), getFetchDelCollectUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final CompileSlashCollectionModule compileSlashCollectionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // After DoubleCheck wraps the factory, only the first get() reaches ActivityModule; later
    // get() calls return the stored Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(CompileSlashCollectionActivity activity) {
    // The value returned by the helper is unused; the activity passed in is changed in place.
    injectCompileSlashCollectionActivity(activity);
  }

  private CompileSlashCollectionActivity injectCompileSlashCollectionActivity(
      CompileSlashCollectionActivity instance) {
    // Because getPresenter builds a new presenter every time, reinjecting an activity swaps out
    // its existing presenter.
    CompileSlashCollectionActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CompileSlashCollectionModule compileSlashCollectionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Fails fast with NullPointerException on null; a second call simply overwrites the first
      // value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder compileSlashCollectionModule(
        CompileSlashCollectionModule compileSlashCollectionModule) {
      this.compileSlashCollectionModule = Preconditions.checkNotNull(compileSlashCollectionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CompileSlashCollectionComponent build() {
      // Throws IllegalStateException when ActivityModule is missing, before ApplicationComponent
      // is checked.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // When no module was provided, a default one is made with the no-argument constructor.
      if (compileSlashCollectionModule == null) {
        this.compileSlashCollectionModule = new CompileSlashCollectionModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompileSlashCollectionComponent(activityModule, compileSlashCollectionModule, applicationComponent);
    }
  }
}
