/*
 * Wires CompilePhotoDrawUploadActivity to its presenter. A Builder collects an ActivityModule, an
 * ApplicationComponent and an optional CompilePhotoDrawUploadModule. build() passes them to the
 * private constructor, which keeps the module and application component and sets up a memoized
 * Context provider. On inject, getPresenter asks the module for a FetchCreateNewArticleUsecase and
 * a FetchDarftDetailUsecase, each built from the application component's repository and the shared
 * Context, then hands both to the module's provide method and sets the result on the activity.
 * Only the Context is cached per component; the usecases and presenter are rebuilt on every
 * injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoDrawUploadModule;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoDrawUploadModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoDrawUploadModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoDrawUploadModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoDrawUploadContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoDrawUploadActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoDrawUploadActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompilePhotoDrawUploadComponent implements CompilePhotoDrawUploadComponent {
  /**
   * Not final because it is assigned inside initialize, and Java only allows final fields to be
   * assigned in constructors or initializers; the constructor calls initialize, so it is set
   * before any getter can run.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final CompilePhotoDrawUploadModule compilePhotoDrawUploadModule;

  private DaggerCompilePhotoDrawUploadComponent(ActivityModule activityModuleParam,
      CompilePhotoDrawUploadModule compilePhotoDrawUploadModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.compilePhotoDrawUploadModule = compilePhotoDrawUploadModuleParam;
    initialize(activityModuleParam, compilePhotoDrawUploadModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // Calls repository() again on every call. A null result raises NullPointerException with this
    // message instead of reaching the factory. The Context comes from the memoized provider, so
    // both usecases receive the same instance.
    return CompilePhotoDrawUploadModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(compilePhotoDrawUploadModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchDarftDetailUsecase getFetchDarftDetailUsecase() {
    return CompilePhotoDrawUploadModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(compilePhotoDrawUploadModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CompilePhotoDrawUploadContract.Presenter getPresenter() {
    // Java evaluates arguments left to right, so the create-article usecase is built before the
    // draft-detail one. Nothing is cached here: two injections give two presenters and four
    // repository() calls.
    return CompilePhotoDrawUploadModule_ProvideFactory.provide(compilePhotoDrawUploadModule, getFetchCreateNewArticleUsecase(), getFetchDarftDetailUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final CompilePhotoDrawUploadModule compilePhotoDrawUploadModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the first get() call the ActivityModule context factory and return that
    // same Context on every later call for this component.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(CompilePhotoDrawUploadActivity activity) {
    // The helper's return value is ignored; injection works only by setting fields on the passed
    // activity.
    injectCompilePhotoDrawUploadActivity(activity);
  }

  private CompilePhotoDrawUploadActivity injectCompilePhotoDrawUploadActivity(
      CompilePhotoDrawUploadActivity instance) {
    // A fresh presenter is built per call, so injecting the same activity twice replaces its first
    // presenter.
    CompilePhotoDrawUploadActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CompilePhotoDrawUploadModule compilePhotoDrawUploadModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException at once; calling the setter again overwrites
      // the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder compilePhotoDrawUploadModule(
        CompilePhotoDrawUploadModule compilePhotoDrawUploadModule) {
      this.compilePhotoDrawUploadModule = Preconditions.checkNotNull(compilePhotoDrawUploadModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CompilePhotoDrawUploadComponent build() {
      // A missing ActivityModule or ApplicationComponent throws IllegalStateException.
      // ActivityModule is checked first, so with both unset the error names it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // This module is optional; when none was set, a no-argument instance is used.
      if (compilePhotoDrawUploadModule == null) {
        this.compilePhotoDrawUploadModule = new CompilePhotoDrawUploadModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompilePhotoDrawUploadComponent(activityModule, compilePhotoDrawUploadModule, applicationComponent);
    }
  }
}
