/*
 * Supplies the presenter for CreateOriCollectionActivity. The Builder gathers an ActivityModule,
 * an ApplicationComponent and an optional CreateOriCollectionModule, and the constructor stores
 * them and memoizes the Context provider. On each inject call, a FetchCreateOriCollectionUsecase
 * is built from the application component's repository and that Context, then handed to the
 * module's presenter factory. The resulting presenter goes to the activity's members injector. The
 * Context provider runs at most once per component, but the presenter and its use case are created
 * anew for every injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CreateOriCollectionModule;
import com.pelnenex.tag_tree.injector.modules.CreateOriCollectionModule_FetchCreateOriCollectionUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateOriCollectionModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CreateOriCollectionContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateOriCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateOriCollectionActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateOriCollectionComponent implements CreateOriCollectionComponent {
  private final ApplicationComponent applicationComponent;

  private final CreateOriCollectionModule createOriCollectionModule;

  /**
   * Set in initialize, which the constructor calls before any injection can happen. Every use case
   * built by this component reads the Context through it.
   */
  private Provider<Context> getContextProvider;

  private DaggerCreateOriCollectionComponent(
      ActivityModule activityModuleParam,
      CreateOriCollectionModule createOriCollectionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.createOriCollectionModule = createOriCollectionModuleParam;
    initialize(activityModuleParam, createOriCollectionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateOriCollectionUsecase getFetchCreateOriCollectionUsecase() {
    // The repository is requested again on every call. If repository() returns null, checkNotNull
    // throws a NullPointerException with this message, so the use case never receives a null
    // repository.
    return CreateOriCollectionModule_FetchCreateOriCollectionUsecaseFactory.fetchCreateOriCollectionUsecase(createOriCollectionModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private CreateOriCollectionContract.Presenter getPresenter() {
    // Nothing here is cached, so every call returns a new presenter wrapping a new use case.
    return CreateOriCollectionModule_ProvideFactory.provide(createOriCollectionModule, getFetchCreateOriCollectionUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CreateOriCollectionModule createOriCollectionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the factory, so the first get() creates the Context and all later calls
    // on this component return that same instance.
    this.getContextProvider = DoubleCheck.provider(
        ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(CreateOriCollectionActivity createOriCollectionActivity) {
    injectCreateOriCollectionActivity(createOriCollectionActivity);
  }

  private CreateOriCollectionActivity injectCreateOriCollectionActivity(
      CreateOriCollectionActivity instance) {
    // The presenter is built at injection time, so injecting twice passes two distinct presenter
    // instances.
    CreateOriCollectionActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CreateOriCollectionModule createOriCollectionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module fails at this setter with a NullPointerException instead of later in
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder createOriCollectionModule(CreateOriCollectionModule createOriCollectionModule) {
      this.createOriCollectionModule = Preconditions.checkNotNull(createOriCollectionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CreateOriCollectionComponent build() {
      // Throws IllegalStateException if activityModule was never set, because the Context provider
      // cannot be created without it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // This module is optional. When it is absent, a default instance is created, so callers may
      // skip its setter.
      if (createOriCollectionModule == null) {
        this.createOriCollectionModule = new CreateOriCollectionModule();
      }
      // The application component is mandatory, since it is the only source of the repository.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreateOriCollectionComponent(activityModule, createOriCollectionModule, applicationComponent);
    }
  }
}
