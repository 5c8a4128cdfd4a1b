/*
 * Provides CreateDrawCollectionActivity with a presenter backed by a
 * FetchCreateOriCollectionUsecase. Builder takes an ActivityModule and an ApplicationComponent,
 * both required, and a CreateDrawCollectionModule, which is optional. build() validates these
 * before the private constructor stores them and sets up a once-only Context provider. On inject,
 * the use case is assembled from the repository and that Context, the module turns it into a
 * presenter, and the presenter is set on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CreateDrawCollectionModule;
import com.pelnenex.tag_tree.injector.modules.CreateDrawCollectionModule_FetchCreateOriCollectionUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateDrawCollectionModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CreateDrawCollectionContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateDrawCollectionActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateDrawCollectionActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateDrawCollectionComponent implements CreateDrawCollectionComponent {
  /**
   * Non-final because initialize(), not the constructor body, assigns it; initialize() runs after
   * the module and application component are stored.
   */
  private Provider<Context> getContextProvider;

  private final CreateDrawCollectionModule createDrawCollectionModule;

  private final ApplicationComponent applicationComponent;

  /**
   * The module argument is never null here: build() substitutes a default when the caller supplied
   * none.
   */
  private DaggerCreateDrawCollectionComponent(ActivityModule activityModuleParam,
      CreateDrawCollectionModule createDrawCollectionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.createDrawCollectionModule = createDrawCollectionModuleParam;
    initialize(activityModuleParam, createDrawCollectionModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateOriCollectionUsecase getFetchCreateOriCollectionUsecase() {
    // Each call produces a new use case. repository() is queried afresh, and a null return raises
    // NullPointerException with the message given, while the Context is whatever the memoized
    // provider first produced.
    return CreateDrawCollectionModule_FetchCreateOriCollectionUsecaseFactory.fetchCreateOriCollectionUsecase(createDrawCollectionModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Nothing is stored between calls, so every injected activity gets its own presenter and use
   * case.
   */
  private CreateDrawCollectionContract.Presenter getPresenter() {
    return CreateDrawCollectionModule_ProvideFactory.provide(createDrawCollectionModule, getFetchCreateOriCollectionUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final CreateDrawCollectionModule createDrawCollectionModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck ensures the ActivityModule context factory runs no more than once per component
    // instance.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(CreateDrawCollectionActivity createDrawCollectionActivity) {
    injectCreateDrawCollectionActivity(createDrawCollectionActivity);
  }

  /**
   * Returns the same instance it was given, after the presenter field has been set.
   */
  private CreateDrawCollectionActivity injectCreateDrawCollectionActivity(
      CreateDrawCollectionActivity instance) {
    // The presenter is built at this moment, so the application component must already return a
    // non-null repository.
    CreateDrawCollectionActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CreateDrawCollectionModule createDrawCollectionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder createDrawCollectionModule(
        CreateDrawCollectionModule createDrawCollectionModule) {
      // A null argument throws NullPointerException here; to use the default module, skip this
      // call instead.
      this.createDrawCollectionModule = Preconditions.checkNotNull(createDrawCollectionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CreateDrawCollectionComponent build() {
      // Throws IllegalStateException naming ActivityModule if it was never supplied, and the check
      // below does the same for ApplicationComponent.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Without a caller-supplied module, a plain new CreateDrawCollectionModule is used.
      if (createDrawCollectionModule == null) {
        this.createDrawCollectionModule = new CreateDrawCollectionModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreateDrawCollectionComponent(activityModule, createDrawCollectionModule, applicationComponent);
    }
  }
}
