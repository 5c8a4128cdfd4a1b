/*
 * Supplies BrowseActivity with its presenter. The Builder requires an ActivityModule and an
 * ApplicationComponent and falls back to a new BrowseModule. The constructor stores the module and
 * the application component, then caches the activity module's Context behind a provider. On
 * inject, a browse use case built from the application's repository and that Context is passed to
 * the module's presenter factory, and the result is set on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBrowseUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BrowseModule;
import com.pelnenex.tag_tree.injector.modules.BrowseModule_FetchBrowseUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BrowseModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BrowseContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BrowseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BrowseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBrowseComponent implements BrowseComponent {
  /**
   * Set by initialize() during construction, so it is ready before any inject call reads it.
   */
  private Provider<Context> getContextProvider;

  private final BrowseModule browseModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBrowseComponent(
      ActivityModule activityModuleParam,
      BrowseModule browseModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.browseModule = browseModuleParam;
    initialize(activityModuleParam, browseModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new use case per call; a null repository makes checkNotNull throw
   * NullPointerException with the quoted message.
   */
  private FetchBrowseUsecase getFetchBrowseUsecase() {
    return BrowseModule_FetchBrowseUsecaseFactory.fetchBrowseUsecase(browseModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Nothing is cached here, so each call makes a fresh use case and presenter; only the Context is
   * shared.
   */
  private BrowseContract.Presenter getPresenter() {
    return BrowseModule_ProvideFactory.provide(browseModule, getFetchBrowseUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final BrowseModule browseModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck runs the Context factory once, on the first get(), and reuses the result
    // afterwards.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Each call injects a newly built presenter, so repeat injection replaces the previous one.
   */
  @Override
  public void inject(BrowseActivity browseActivity) {
    injectBrowseActivity(browseActivity);
  }

  private BrowseActivity injectBrowseActivity(BrowseActivity instance) {
    BrowseActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BrowseModule browseModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: skipping it lets build() create a default BrowseModule; null is rejected at once
     * with NullPointerException.
     */
    public Builder browseModule(BrowseModule browseModule) {
      this.browseModule = Preconditions.checkNotNull(browseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: builder().browseModule(b).applicationComponent(a).build() fails the first check and
     * throws IllegalStateException reading "com.pelnenex.tag_tree.injector.modules.ActivityModule
     * must be set" before browseModule or applicationComponent are looked at.
     */
    public BrowseComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (browseModule == null) {
        this.browseModule = new BrowseModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrowseComponent(activityModule, browseModule, applicationComponent);
    }
  }
}
