/*
 * Supplies PhotoDataActivity with a new photo-data presenter on each inject call. The builder
 * collects an activity module, an optional PhotoData2Module and an ApplicationComponent, and the
 * constructor sets up a memoized context provider. Each injection then builds a create-article use
 * case and a draft-detail use case. It passes both to the module's presenter factory and assigns
 * the result to the activity. Only the context outlives a single injection; the repository is
 * looked up again and the use cases and presenter are built again each time.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PhotoData2Module;
import com.pelnenex.tag_tree.injector.modules.PhotoData2Module_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PhotoData2Module_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PhotoData2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PhotoDataContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.PhotoDataActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.PhotoDataActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoDataComponent implements PhotoDataComponent {
  /**
   * DoubleCheck memoizes the context. The first get() asks the activity module for it, and later
   * get() calls on this component return that same object. The field stays null until initialize
   * runs in the constructor.
   */
  private Provider<Context> getContextProvider;

  private final PhotoData2Module photoData2Module;

  private final ApplicationComponent applicationComponent;

  /**
   * Both fields are assigned before initialize, so the component is complete before any getter can
   * run. Of the three arguments, initialize reads only the activity module.
   */
  private DaggerPhotoDataComponent(ActivityModule activityModuleParam,
      PhotoData2Module photoData2ModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.photoData2Module = photoData2ModuleParam;
    initialize(activityModuleParam, photoData2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // The repository is requested from the application component on every call. If it returns
    // null, checkNotNull throws a NullPointerException with this message before the use case is
    // built.
    return PhotoData2Module_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(photoData2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return PhotoData2Module_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(photoData2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private PhotoDataContract.Presenter getPresenter() {
    // Java evaluates arguments left to right, so the create-article use case is built before the
    // draft-detail one. Each call returns a presenter with its own new use cases.
    return PhotoData2Module_ProvideFactory.provide(photoData2Module, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final PhotoData2Module photoData2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PhotoDataActivity photoDataActivity) {
    injectPhotoDataActivity(photoDataActivity);
  }

  private PhotoDataActivity injectPhotoDataActivity(PhotoDataActivity instance) {
    // Injecting the same activity twice replaces its presenter with a newly built one rather than
    // reusing the first. The returned instance is not used by inject.
    PhotoDataActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PhotoData2Module photoData2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null at once with a NullPointerException, so a bad argument fails here
      // rather than in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder photoData2Module(PhotoData2Module photoData2Module) {
      this.photoData2Module = Preconditions.checkNotNull(photoData2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PhotoDataComponent build() {
      // build() throws IllegalStateException if activityModule(...) was never called, because the
      // context provider cannot be created without it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The module is the only optional input. When none was set, a default instance built with
      // the no-argument constructor is used.
      if (photoData2Module == null) {
        this.photoData2Module = new PhotoData2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPhotoDataComponent(activityModule, photoData2Module, applicationComponent);
    }
  }
}
