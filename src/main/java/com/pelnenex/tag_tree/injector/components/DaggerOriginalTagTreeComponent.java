/*
 * Creates the presenter for OriginalTagTreeActivity from four use cases and injects it into the
 * activity's presenter field. The Builder must receive an ActivityModule and an
 * ApplicationComponent, and it falls back to a new OriginalTagTreeModule. The constructor saves
 * the module and component and then builds a once-resolving Context provider. On each inject,
 * getPresenter builds the four use cases from the module, a null-checked repository and the shared
 * Context, and passes them to the module's provide factory.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalTagTreeModule;
import com.pelnenex.tag_tree.injector.modules.OriginalTagTreeModule_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalTagTreeModule_FetchOriginalTagTreeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalTagTreeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OriginalTagTreeContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalTagTreeActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalTagTreeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriginalTagTreeComponent implements OriginalTagTreeComponent {
  /**
   * Filled in by initialize. Because of DoubleCheck, ActivityModule supplies the Context only once
   * and later calls return that cached object.
   */
  private Provider<Context> getContextProvider;

  private final OriginalTagTreeModule originalTagTreeModule;

  private final ApplicationComponent applicationComponent;

  private DaggerOriginalTagTreeComponent(
      ActivityModule activityModuleParam,
      OriginalTagTreeModule originalTagTreeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.originalTagTreeModule = originalTagTreeModuleParam;
    // Runs after both final fields are assigned. It touches only the Context provider and creates
    // no use case.
    initialize(activityModuleParam, originalTagTreeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No caching: every call yields a new use case. A null repository triggers a
   * NullPointerException with the message below before the factory runs, and the three getters
   * below follow this pattern.
   */
  private FetchOriginalTagTreeUsecase getFetchOriginalTagTreeUsecase() {
    return OriginalTagTreeModule_FetchOriginalTagTreeUsecaseFactory.fetchOriginalTagTreeUsecase(
        originalTagTreeModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchOriginalTagTreeTopUsecase getFetchOriginalTagTreeTopUsecase() {
    return OriginalTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory.fetchOriginalTagTreeTopUsecase(
        originalTagTreeModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchOriginalTagTreeRightUsecase getFetchOriginalTagTreeRightUsecase() {
    return OriginalTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory.fetchOriginalTagTreeRightUsecase(
        originalTagTreeModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The fourth use case. It is the last argument built for the presenter, so it is also the last
   * of four repository() calls per getPresenter.
   */
  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    return OriginalTagTreeModule_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase(
        originalTagTreeModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private OriginalTagTreeContract.Presenter getPresenter() {
    // Arguments bind by position to provide's parameters, so reordering them requires the same
    // change there. They are evaluated left to right before the call.
    return OriginalTagTreeModule_ProvideFactory.provide(originalTagTreeModule, getFetchOriginalTagTreeUsecase(), getFetchOriginalTagTreeTopUsecase(), getFetchOriginalTagTreeRightUsecase(), getFetchHiddenDoUsecase());
  }

  private void initialize(ActivityModule activityModuleParam,
      final OriginalTagTreeModule originalTagTreeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OriginalTagTreeActivity originalTagTreeActivity) {
    // Every call builds a separate presenter with four new use cases, and only the Context
    // instance is shared between calls.
    injectOriginalTagTreeActivity(originalTagTreeActivity);
  }

  private OriginalTagTreeActivity injectOriginalTagTreeActivity(OriginalTagTreeActivity instance) {
    // The presenter is built completely before the members injector assigns it, and the activity
    // is returned unchanged.
    OriginalTagTreeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OriginalTagTreeModule originalTagTreeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder originalTagTreeModule(OriginalTagTreeModule originalTagTreeModule) {
      this.originalTagTreeModule = Preconditions.checkNotNull(originalTagTreeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Raises IllegalStateException if ActivityModule is unset, then supplies a default module,
     * then raises the same exception if ApplicationComponent is unset. Each successful call
     * returns a distinct component.
     */
    public OriginalTagTreeComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (originalTagTreeModule == null) {
        // The default is written back into the builder, so later build calls on the same builder
        // reuse this instance.
        this.originalTagTreeModule = new OriginalTagTreeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOriginalTagTreeComponent(activityModule, originalTagTreeModule, applicationComponent);
    }
  }
}
