/*
 * Wires the presenter into the two publish-slash activities. Builder collects a required
 * ActivityModule and ApplicationComponent and an optional PublishSlashActivityModule, and the
 * constructor stores them and sets up a Context provider. On each inject call, getPresenter builds
 * three use cases from the application component's repository and the shared Context, passes them
 * to the module's provide, and writes the result into the activity's presenter field. The Context
 * is the only value cached, so every injection asks the module for new use cases and a new
 * presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PublishSlashActivityModule;
import com.pelnenex.tag_tree.injector.modules.PublishSlashActivityModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishSlashActivityModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishSlashActivityModule_FetchPublishUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PublishSlashActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PublishSlashActivityContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlashActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlashActivity_MembersInjector;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlash_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlash_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter for PublishSlash_v2Activity and PublishSlashActivity from an
 * ActivityModule, an optional PublishSlashActivityModule and the required ApplicationComponent.
 */
public final class DaggerPublishSlashActivityComponent implements PublishSlashActivityComponent {
  /**
   * Wrapped by DoubleCheck in initialize, so the Context is fetched from the ActivityModule on the
   * first get() and that same instance goes to every use case afterwards; it is assigned in
   * initialize rather than the constructor, which is why it is not final.
   */
  private Provider<Context> getContextProvider;

  /**
   * The repository is not stored; repository() is called again each time a use case is built.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Never null, because build() supplies a default instance when none was set.
   */
  private final PublishSlashActivityModule publishSlashActivityModule;

  private DaggerPublishSlashActivityComponent(ActivityModule activityModuleParam,
      PublishSlashActivityModule publishSlashActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.publishSlashActivityModule = publishSlashActivityModuleParam;
    // Must run inside the constructor so getContextProvider is set before any inject call can
    // reach the use-case getters.
    initialize(activityModuleParam, publishSlashActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    // repository() is evaluated before the Context, so a null repository throws
    // NullPointerException with this message before the Context provider is touched; the other two
    // getters follow the same pattern.
    return PublishSlashActivityModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(publishSlashActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchPublishUsecase getFetchPublishUsecase() {
    return PublishSlashActivityModule_FetchPublishUsecaseFactory.fetchPublishUsecase(publishSlashActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return PublishSlashActivityModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(publishSlashActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private PublishSlashActivityContract.Presenter getPresenter() {
    // Arguments evaluate left to right, so the draft-detail use case is built first, then publish,
    // then create-new-article, and all three get the same memoized Context; no field holds the
    // result, so every call reaches the module's provide again.
    return PublishSlashActivityModule_ProvideFactory.provide(publishSlashActivityModule, getFetchDarftDetail_v2Usecase(), getFetchPublishUsecase(), getFetchCreateNewArticleUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final PublishSlashActivityModule publishSlashActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first value the factory returns and hands that value out on every
    // later get(), including from several threads.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PublishSlash_v2Activity activity) {
    injectPublishSlash_v2Activity(activity);
  }

  private PublishSlash_v2Activity injectPublishSlash_v2Activity(PublishSlash_v2Activity instance) {
    // getPresenter runs here, so the Context is first pulled from the ActivityModule on the first
    // inject call, not when the component is built.
    PublishSlash_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  @Override
  public void inject(PublishSlashActivity activity) {
    injectPublishSlashActivity(activity);
  }

  private PublishSlashActivity injectPublishSlashActivity(PublishSlashActivity instance) {
    // Same presenter type as the v2 activity but a separate getPresenter call, so injecting both
    // activities makes two separate provide calls.
    PublishSlashActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PublishSlashActivityModule publishSlashActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Null is rejected here with NullPointerException, so build()'s null check only fires when
      // this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder publishSlashActivityModule(PublishSlashActivityModule publishSlashActivityModuleParam) {
      // Optional: if this setter is skipped, build() creates a default PublishSlashActivityModule.
      this.publishSlashActivityModule = Preconditions.checkNotNull(publishSlashActivityModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Checks run in order ActivityModule, default module, ApplicationComponent, so when both
     * required parts are missing the exception names ActivityModule; for example
     * builder().activityModule(m).build() throws IllegalStateException naming
     * ApplicationComponent.
     */
    public PublishSlashActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (publishSlashActivityModule == null) {
        // The default is stored back into the builder, so calling build() a second time reuses
        // this same module instance.
        this.publishSlashActivityModule = new PublishSlashActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call yields a new component with its own Context provider, sharing the
      // builder's modules and ApplicationComponent.
      return new DaggerPublishSlashActivityComponent(activityModule, publishSlashActivityModule, applicationComponent);
    }
  }
}
