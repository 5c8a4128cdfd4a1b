/*
 * Supplies a PublishWithPhotoContract presenter to the draw and photo publish activities. Builder
 * requires an ActivityModule and ApplicationComponent and fills in a default
 * PublishWithPhotoModule. Each inject call builds the draft-detail, publish and create-new-article
 * use cases from the repository and the Context, hands them to the module's provide, and sets the
 * activity's presenter field. Apart from the Context, nothing built here is kept between
 * injections.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PublishWithPhotoModule;
import com.pelnenex.tag_tree.injector.modules.PublishWithPhotoModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishWithPhotoModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishWithPhotoModule_FetchPublishUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishWithPhotoModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PublishWithPhotoContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishDraw_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishDraw_v2Activity_MembersInjector;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishWithPhotoActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishWithPhotoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter for PublishDraw_v2Activity and PublishWithPhotoActivity; the only instance
 * shared between its use cases is the memoized Context.
 */
public final class DaggerPublishWithPhotoComponent implements PublishWithPhotoComponent {
  /**
   * Not final because initialize, not the constructor, assigns it; the DoubleCheck wrapper makes
   * the ActivityModule produce the Context once per component.
   */
  private Provider<Context> getContextProvider;

  /**
   * Kept only to call repository(), which happens three times per presenter, once in each use-case
   * getter.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Passed as the receiver to every module factory call below; build() guarantees it is non-null.
   */
  private final PublishWithPhotoModule publishWithPhotoModule;

  private DaggerPublishWithPhotoComponent(ActivityModule activityModuleParam,
      PublishWithPhotoModule publishWithPhotoModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.publishWithPhotoModule = publishWithPhotoModuleParam;
    // The Context provider is installed here, before the component is returned, so the getters
    // never see a null provider.
    initialize(activityModuleParam, publishWithPhotoModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    // If repository() returns null, this throws NullPointerException with the message rather than
    // handing null to the module; the Context comes from the memoized provider.
    return PublishWithPhotoModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(publishWithPhotoModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchPublishUsecase getFetchPublishUsecase() {
    return PublishWithPhotoModule_FetchPublishUsecaseFactory.fetchPublishUsecase(publishWithPhotoModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return PublishWithPhotoModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(publishWithPhotoModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private PublishWithPhotoContract.Presenter getPresenter() {
    // Java evaluates these three getters left to right, and each one calls repository() and the
    // Context provider, so one presenter costs three repository() calls and at most one Context
    // creation.
    return PublishWithPhotoModule_ProvideFactory.provide(publishWithPhotoModule, getFetchDarftDetail_v2Usecase(), getFetchPublishUsecase(), getFetchCreateNewArticleUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final PublishWithPhotoModule publishWithPhotoModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The Context factory is not invoked here; DoubleCheck defers it until the first get() and
    // then returns the cached value.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PublishDraw_v2Activity activity) {
    injectPublishDraw_v2Activity(activity);
  }

  private PublishDraw_v2Activity injectPublishDraw_v2Activity(PublishDraw_v2Activity instance) {
    // Each injection calls getPresenter afresh, so re-injecting the same activity replaces its
    // presenter with the result of a new provide call.
    PublishDraw_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  @Override
  public void inject(PublishWithPhotoActivity activity) {
    injectPublishWithPhotoActivity(activity);
  }

  private PublishWithPhotoActivity injectPublishWithPhotoActivity(PublishWithPhotoActivity instance) {
    // Shares getPresenter with PublishDraw_v2Activity, so both activities go through identical
    // wiring.
    PublishWithPhotoActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PublishWithPhotoModule publishWithPhotoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Throws NullPointerException on null, which keeps the field either unset or non-null.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder publishWithPhotoModule(PublishWithPhotoModule publishWithPhotoModuleParam) {
      // Skipping this setter is allowed; build() then creates a PublishWithPhotoModule with its
      // no-argument constructor.
      this.publishWithPhotoModule = Preconditions.checkNotNull(publishWithPhotoModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Only the ActivityModule and ApplicationComponent are mandatory; the module check sits
     * between them, so a missing ActivityModule is reported first.
     */
    public PublishWithPhotoComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (publishWithPhotoModule == null) {
        // Written into the builder field, so repeated build() calls share this default module.
        this.publishWithPhotoModule = new PublishWithPhotoModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Every call returns a separate component, each with its own cached Context.
      return new DaggerPublishWithPhotoComponent(activityModule, publishWithPhotoModule, applicationComponent);
    }
  }
}
