/*
 * Builds the photo-upload presenter and injects it into either of two activity types through two
 * inject overloads. The builder requires an activity module and an ApplicationComponent, and falls
 * back to a new PhotoUploadModule when none is given. getPresenter builds four use cases in a
 * fixed order: create-article, draft-detail, collect-list, then publish. It passes them to the
 * module's presenter factory. Both inject paths share getPresenter, so each activity gets a
 * presenter assembled the same way, but never the same instance.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PhotoUploadModule;
import com.pelnenex.tag_tree.injector.modules.PhotoUploadModule_FetchCollectListUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PhotoUploadModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PhotoUploadModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PhotoUploadModule_FetchPublishUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PhotoUploadModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PhotoUploadContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.PhotoUploadActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.PhotoUploadActivity_MembersInjector;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the presenter of TwoPhotoUpload_v2Activity and PhotoUploadActivity from four use cases.
 * They share one memoized context and a repository fetched per use case. Nothing except the context
 * is cached between injections.
 */
public final class DaggerPhotoUploadComponent implements PhotoUploadComponent {
  /**
   * Set once by initialize through DoubleCheck, so all four use cases built by this component
   * receive one context object. The field is null until the constructor calls initialize.
   */
  private Provider<Context> getContextProvider;

  private final PhotoUploadModule photoUploadModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Fields are stored before initialize so getters find them set. Only the activity module is used
   * when building the context provider.
   */
  private DaggerPhotoUploadComponent(ActivityModule activityModuleParam,
      PhotoUploadModule photoUploadModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.photoUploadModule = photoUploadModuleParam;
    initialize(activityModuleParam, photoUploadModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // Each getter calls applicationComponent.repository() itself, so one injection makes four
    // repository lookups. A null from any of them throws NullPointerException with this message.
    return PhotoUploadModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(photoUploadModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return PhotoUploadModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(photoUploadModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchCollectListUsecase getFetchCollectListUsecase() {
    return PhotoUploadModule_FetchCollectListUsecaseFactory.fetchCollectListUsecase(photoUploadModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchPublishUsecase getFetchPublishUsecase() {
    return PhotoUploadModule_FetchPublishUsecaseFactory.fetchPublishUsecase(photoUploadModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private PhotoUploadContract.Presenter getPresenter() {
    // Arguments are evaluated left to right, which fixes the build order of the use cases. The
    // argument order must match the parameter order of the module's provide method.
    return PhotoUploadModule_ProvideFactory.provide(photoUploadModule, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase(), getFetchCollectListUsecase(), getFetchPublishUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final PhotoUploadModule photoUploadModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The activity module's context factory is wrapped so that its first result is cached and
    // reused for the lifetime of this component.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TwoPhotoUpload_v2Activity twoPhotoUpload_v2Activity) {
    injectTwoPhotoUpload_v2Activity(twoPhotoUpload_v2Activity);
  }

  private TwoPhotoUpload_v2Activity injectTwoPhotoUpload_v2Activity(
      TwoPhotoUpload_v2Activity instance) {
    // A new presenter is built for every call, so injecting the same activity again replaces its
    // presenter.
    TwoPhotoUpload_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  @Override
  public void inject(PhotoUploadActivity photoUploadActivity) {
    injectPhotoUploadActivity(photoUploadActivity);
  }

  private PhotoUploadActivity injectPhotoUploadActivity(PhotoUploadActivity instance) {
    // Same path as the other overload. Injecting both activity types from one component gives them
    // separate presenters that share only the context.
    PhotoUploadActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PhotoUploadModule photoUploadModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException instead of deferring the failure to
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder photoUploadModule(PhotoUploadModule photoUploadModule) {
      this.photoUploadModule = Preconditions.checkNotNull(photoUploadModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PhotoUploadComponent build() {
      // Throws IllegalStateException when activityModule(...) was never set, because the context
      // provider depends on it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The upload module is optional. When unset, a default instance is created, so build()
      // succeeds with only the two required inputs.
      if (photoUploadModule == null) {
        this.photoUploadModule = new PhotoUploadModule();
      }
      // This check runs after the module default is filled in. When both required inputs are
      // missing, only the activity-module error is reported.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPhotoUploadComponent(activityModule, photoUploadModule, applicationComponent);
    }
  }
}
