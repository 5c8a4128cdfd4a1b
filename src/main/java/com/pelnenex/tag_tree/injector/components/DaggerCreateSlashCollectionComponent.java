/*
 * Supplies the presenter for CreateSlashCollectionActivity, using a CreateSplashCollectionModule
 * as the feature module. The Builder takes a required ActivityModule and ApplicationComponent and
 * defaults the feature module when it is not given. On injection, a
 * FetchCreateOriCollectionUsecase is built from the application component's repository and a
 * Context memoized per component. That use case goes to the module's presenter factory, and the
 * resulting presenter is set through the activity's members injector. Each inject call creates a
 * new presenter and use case.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CreateSplashCollectionModule;
import com.pelnenex.tag_tree.injector.modules.CreateSplashCollectionModule_FetchCreateOriCollectionUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateSplashCollectionModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CreateSlashCollectionContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateSlashCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateSlashCollectionActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateSlashCollectionComponent implements CreateSlashCollectionComponent {
  private final ApplicationComponent applicationComponent;

  private final CreateSplashCollectionModule createSplashCollectionModule;

  /**
   * Filled in by initialize during construction, so it is never null when inject runs.
   */
  private Provider<Context> getContextProvider;

  private DaggerCreateSlashCollectionComponent(
      ActivityModule activityModuleParam,
      CreateSplashCollectionModule createSplashCollectionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.createSplashCollectionModule = createSplashCollectionModuleParam;
    initialize(activityModuleParam, createSplashCollectionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateOriCollectionUsecase getFetchCreateOriCollectionUsecase() {
    // Requests repository() on each call. A null return throws NullPointerException with this
    // message instead of passing null into the module.
    return CreateSplashCollectionModule_FetchCreateOriCollectionUsecaseFactory.fetchCreateOriCollectionUsecase(createSplashCollectionModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private CreateSlashCollectionContract.Presenter getPresenter() {
    // The presenter's type comes from CreateSlashCollectionContract, while both its factory and
    // its use case come from the CreateSplashCollectionModule instance.
    return CreateSplashCollectionModule_ProvideFactory.provide(createSplashCollectionModule, getFetchCreateOriCollectionUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CreateSplashCollectionModule createSplashCollectionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wrapping the factory in DoubleCheck makes every get() on this component return the first
    // Context created.
    this.getContextProvider = DoubleCheck.provider(
        ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(CreateSlashCollectionActivity createSlashCollectionActivity) {
    injectCreateSlashCollectionActivity(createSlashCollectionActivity);
  }

  private CreateSlashCollectionActivity injectCreateSlashCollectionActivity(
      CreateSlashCollectionActivity instance) {
    // Each injection builds a separate presenter, so no presenter is shared between activity
    // instances injected by the same component.
    CreateSlashCollectionActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CreateSplashCollectionModule createSplashCollectionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder createSplashCollectionModule(
        CreateSplashCollectionModule createSplashCollectionModule) {
      // Null is rejected here with NullPointerException, so only a real module instance replaces
      // the default.
      this.createSplashCollectionModule = Preconditions.checkNotNull(createSplashCollectionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CreateSlashCollectionComponent build() {
      // Throws IllegalStateException if activityModule is missing, because the Context depends on
      // it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // When no module was supplied, a default CreateSplashCollectionModule is constructed.
      if (createSplashCollectionModule == null) {
        this.createSplashCollectionModule = new CreateSplashCollectionModule();
      }
      // Also throws IllegalStateException if applicationComponent was not set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreateSlashCollectionComponent(activityModule, createSplashCollectionModule, applicationComponent);
    }
  }
}
