/*
 * Builds an AboutContract presenter and writes it into an AboutActivity. The Builder collects an
 * activity module, an optional about module and the application component, then creates the
 * component. The constructor keeps the about module and application component and wraps the
 * activity module's context factory in a memoizing provider. Each inject call asks the application
 * component for its repository, takes the shared Context, and builds the app-grade and
 * upgrade-control use cases. It passes them through the about module to get the presenter and
 * stores that presenter in the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.injector.modules.AboutModule;
import com.pelnenex.tag_tree.injector.modules.AboutModule_FetchAppGradeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AboutModule_FetchUpgradeControlUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AboutModule_ProvideFactory;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.mvp.contract.AboutContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AboutActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AboutActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent implements AboutComponent {
  private final AboutModule aboutModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Set only in initialize. DoubleCheck creates the Context on the first get() and returns that
   * same instance afterwards, so every use case this component builds shares one Context.
   */
  private Provider<Context> getContextProvider;

  private DaggerAboutComponent(
      ActivityModule activityModuleParam,
      AboutModule aboutModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.aboutModule = aboutModuleParam;
    initialize(activityModuleParam, aboutModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchAppGradeUsecase getFetchAppGradeUsecase() {
    // The repository is looked up again on every call. If the application component returns null,
    // this throws NullPointerException here instead of passing null into the use case.
    return AboutModule_FetchAppGradeUsecaseFactory.fetchAppGradeUsecase(aboutModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchUpgradeControlUsecase getFetchUpgradeControlUsecase() {
    return AboutModule_FetchUpgradeControlUsecaseFactory.fetchUpgradeControlUsecase(aboutModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private AboutContract.Presenter getPresenter() {
    // Nothing is cached at this level, so each call rebuilds both use cases through the module.
    // Injecting two activities with one component gives two presenters that still share one
    // Context.
    return AboutModule_ProvideFactory.provide(aboutModule, getFetchAppGradeUsecase(), getFetchUpgradeControlUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AboutModule aboutModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // This must run before any use-case getter, because those getters dereference
    // getContextProvider. The constructor calls it last, so the field is always set once
    // construction finishes.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AboutModule aboutModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null at once with NullPointerException, so an explicit null never
      // reaches build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are required, and a missing one throws
     * IllegalStateException. aboutModule is optional and falls back to a new AboutModule, so call
     * its setter only to supply a preconfigured instance.
     */
    public AboutComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAboutComponent(activityModule, aboutModule, applicationComponent);
    }
  }
}
