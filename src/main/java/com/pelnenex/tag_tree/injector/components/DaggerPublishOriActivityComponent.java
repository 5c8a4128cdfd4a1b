/*
 * Both injection targets reach the same getPresenter, which asks three use case getters in turn
 * and passes their results to the module's provide method. The Builder requires an ActivityModule
 * and an ApplicationComponent and creates a PublishOriActivityModule if none was given. The
 * constructor stores these and then runs initialize, which wraps the ActivityModule's Context
 * factory in a DoubleCheck. The result is that one Context is shared, while presenters and use
 * cases are requested anew on every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PublishOriActivityModule;
import com.pelnenex.tag_tree.injector.modules.PublishOriActivityModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishOriActivityModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishOriActivityModule_FetchPublishUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishOriActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PublishOriActivityContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOriActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOriActivity_MembersInjector;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOri_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOri_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter for PublishOri_v2Activity and PublishOriActivity from three use cases. All
 * three take the repository from ApplicationComponent and the one Context from ActivityModule.
 */
public final class DaggerPublishOriActivityComponent implements PublishOriActivityComponent {
  /**
   * Holds the repository source; repository() is called once per use case request rather than
   * stored.
   */
  private final ApplicationComponent applicationComponent;

  private final PublishOriActivityModule publishOriActivityModule;

  /**
   * Assigned only in initialize, which the constructor runs after setting both final fields, so
   * the getters are usable once construction returns.
   */
  private Provider<Context> getContextProvider;

  private DaggerPublishOriActivityComponent(
      ActivityModule activityModuleParam,
      PublishOriActivityModule publishOriActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.publishOriActivityModule = publishOriActivityModuleParam;
    initialize(activityModuleParam, publishOriActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    // The repository is checked on each call, so a null result throws NullPointerException with
    // this message instead of reaching the module. The publish and create-article getters below
    // follow the same pattern.
    return PublishOriActivityModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        publishOriActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchPublishUsecase getFetchPublishUsecase() {
    return PublishOriActivityModule_FetchPublishUsecaseFactory.fetchPublishUsecase(
        publishOriActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return PublishOriActivityModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(
        publishOriActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private PublishOriActivityContract.Presenter getPresenter() {
    // Arguments run left to right: draft detail, then publish, then create article. This order
    // must match the module's provide signature, and all three share the cached Context.
    return PublishOriActivityModule_ProvideFactory.provide(
        publishOriActivityModule,
        getFetchDarftDetail_v2Usecase(),
        getFetchPublishUsecase(),
        getFetchCreateNewArticleUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final PublishOriActivityModule publishOriActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The ActivityModule is the only input used; its Context is fetched on the first get() and
    // reused by all three use cases.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PublishOri_v2Activity activity) {
    injectPublishOri_v2Activity(activity);
  }

  private PublishOri_v2Activity injectPublishOri_v2Activity(PublishOri_v2Activity instance) {
    // Each inject call gets the result of a separate getPresenter call, so PublishOri_v2Activity
    // and PublishOriActivity never share a presenter through this component.
    PublishOri_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  @Override
  public void inject(PublishOriActivity publishOriActivity) {
    injectPublishOriActivity(publishOriActivity);
  }

  private PublishOriActivity injectPublishOriActivity(PublishOriActivity instance) {
    // Same path as the v2 activity, but through PublishOriActivity's own members injector.
    PublishOriActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Collects the three inputs for the component. Setters reject null right away, while
   * dependencies that were never set are only caught in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PublishOriActivityModule publishOriActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder publishOriActivityModule(PublishOriActivityModule publishOriActivityModule) {
      this.publishOriActivityModule = Preconditions.checkNotNull(publishOriActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PublishOriActivityComponent build() {
      // Throws IllegalStateException naming ActivityModule.class if activityModule was never set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // PublishOriActivityModule is optional. The default created here stays in the Builder, so
      // later build() calls reuse it.
      if (publishOriActivityModule == null) {
        this.publishOriActivityModule = new PublishOriActivityModule();
      }
      // The applicationComponent check comes after the module default, so a missing component
      // fails only after that default has been stored.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPublishOriActivityComponent(
          activityModule, publishOriActivityModule, applicationComponent);
    }
  }
}
