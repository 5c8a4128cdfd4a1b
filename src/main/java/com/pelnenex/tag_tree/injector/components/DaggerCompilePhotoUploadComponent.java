/*
 * Supplies CompilePhotoUploadActivity with a presenter built from a CompilePhotoUploadModule. The
 * Builder must receive an ActivityModule and an ApplicationComponent; the photo-upload module is
 * created by default if none is given. The component keeps the module and application component
 * and memoizes the activity Context once. Each inject call makes a create-article usecase and a
 * draft-detail usecase from the repository and that Context, wraps them in a presenter through the
 * module, and stores the presenter in the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoUploadModule;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoUploadModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoUploadModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePhotoUploadModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoUploadContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoUploadActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoUploadActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompilePhotoUploadComponent implements CompilePhotoUploadComponent {
  /**
   * Assigned in initialize rather than the constructor body, which is why it cannot be final;
   * every getter relies on it being set.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final CompilePhotoUploadModule compilePhotoUploadModule;

  private DaggerCompilePhotoUploadComponent(ActivityModule activityModuleParam,
      CompilePhotoUploadModule compilePhotoUploadModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.compilePhotoUploadModule = compilePhotoUploadModuleParam;
    initialize(activityModuleParam, compilePhotoUploadModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // Asks the application component for its repository each time; a null result fails here with
    // NullPointerException and the given message rather than later inside the usecase.
    return CompilePhotoUploadModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(compilePhotoUploadModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchDarftDetailUsecase getFetchDarftDetailUsecase() {
    // Shares the single memoized Context with the create-article usecase but gets a separate
    // repository() call.
    return CompilePhotoUploadModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(compilePhotoUploadModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CompilePhotoUploadContract.Presenter getPresenter() {
    // Unscoped: every call builds both usecases anew, create-article first, then draft detail. For
    // example, three injections cause six repository() calls but only one Context lookup.
    return CompilePhotoUploadModule_ProvideFactory.provide(compilePhotoUploadModule, getFetchCreateNewArticleUsecase(), getFetchDarftDetailUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final CompilePhotoUploadModule compilePhotoUploadModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wrapping in DoubleCheck means the ActivityModule is asked for its Context only on the first
    // get(); later calls reuse that result.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(CompilePhotoUploadActivity activity) {
    injectCompilePhotoUploadActivity(activity);
  }

  private CompilePhotoUploadActivity injectCompilePhotoUploadActivity(
      CompilePhotoUploadActivity instance) {
    // Replaces whatever presenter the activity held before, since getPresenter never returns a
    // cached one.
    CompilePhotoUploadActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CompilePhotoUploadModule compilePhotoUploadModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException, not deferred to build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder compilePhotoUploadModule(CompilePhotoUploadModule compilePhotoUploadModule) {
      this.compilePhotoUploadModule = Preconditions.checkNotNull(compilePhotoUploadModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CompilePhotoUploadComponent build() {
      // build() throws IllegalStateException when a required part is unset, checking the
      // ActivityModule before the ApplicationComponent.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Falls back to a module made with its no-argument constructor when the caller supplied
      // none.
      if (compilePhotoUploadModule == null) {
        this.compilePhotoUploadModule = new CompilePhotoUploadModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompilePhotoUploadComponent(activityModule, compilePhotoUploadModule, applicationComponent);
    }
  }
}
