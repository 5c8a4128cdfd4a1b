/*
 * Assembles the dependencies for the hidden-manager screen and injects a presenter into a
 * HiddenManagerActivity. The Builder requires an ActivityModule and an ApplicationComponent and
 * falls back to a default HiddenModule. The constructor then wraps the activity module's context
 * in a caching provider. Each inject call builds four use cases (FetchLoadTagUsecase,
 * FetchLoadUserUsecase, FetchHiddenDoUsecase and FetchHiddenCancelUsecase), each from the
 * application component's repository and the one shared context. All four go to HiddenModule,
 * which makes the presenter placed into the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenCancelUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadTagUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HiddenModule;
import com.pelnenex.tag_tree.injector.modules.HiddenModule_FetchHiddenCancelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HiddenModule_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HiddenModule_FetchLoadTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HiddenModule_FetchLoadUserUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HiddenModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HiddenContract;
import com.pelnenex.tag_tree.ui.activity.HiddenManagerActivity;
import com.pelnenex.tag_tree.ui.activity.HiddenManagerActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHiddenComponent implements HiddenComponent {
  /**
   * Assigned in initialize and shared by all four use-case builders. Thanks to DoubleCheck, only
   * the first get() asks ActivityModule for the Context; later calls return the cached instance.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Kept so that every use-case factory and the presenter factory receive the same HiddenModule
   * instance that build supplied or created.
   */
  private final HiddenModule hiddenModule;

  private DaggerHiddenComponent(ActivityModule activityModuleParam,
      HiddenModule hiddenModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.hiddenModule = hiddenModuleParam;
    initialize(activityModuleParam, hiddenModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchLoadTagUsecase getFetchLoadTagUsecase() {
    // The repository is fetched from the application component on every call rather than cached
    // here. A null result throws NullPointerException with the given message instead of being
    // passed on to the module.
    return HiddenModule_FetchLoadTagUsecaseFactory.fetchLoadTagUsecase(hiddenModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLoadUserUsecase getFetchLoadUserUsecase() {
    return HiddenModule_FetchLoadUserUsecaseFactory.fetchLoadUserUsecase(hiddenModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    return HiddenModule_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase(hiddenModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHiddenCancelUsecase getFetchHiddenCancelUsecase() {
    return HiddenModule_FetchHiddenCancelUsecaseFactory.fetchHiddenCancelUsecase(hiddenModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HiddenContract.Presenter getPresenter() {
    // Arguments are evaluated left to right, so one presenter costs four repository lookups and
    // four context reads. Only the first context read in the component's lifetime can reach
    // ActivityModule. A null repository stops construction at the first use case that meets it, so
    // the later ones are never built.
    return HiddenModule_ProvideFactory.provide(hiddenModule, getFetchLoadTagUsecase(), getFetchLoadUserUsecase(), getFetchHiddenDoUsecase(), getFetchHiddenCancelUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final HiddenModule hiddenModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HiddenManagerActivity hiddenManagerActivity) {
    // Each call assembles a fresh presenter with four fresh use cases. The activity returned by
    // the helper is not used here.
    injectHiddenManagerActivity(hiddenManagerActivity);
  }

  private HiddenManagerActivity injectHiddenManagerActivity(HiddenManagerActivity instance) {
    HiddenManagerActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HiddenModule hiddenModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Throws NullPointerException for null, so a null field in build always means this setter
      // was skipped.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder hiddenModule(HiddenModule hiddenModule) {
      this.hiddenModule = Preconditions.checkNotNull(hiddenModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The checks run in a fixed order: ActivityModule, then the HiddenModule default, then
     * ApplicationComponent. With both required parts unset, the thrown message names
     * ActivityModule.
     */
    public HiddenComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (hiddenModule == null) {
        // HiddenModule is the only part that may be omitted; a new instance stands in when the
        // setter was not called.
        this.hiddenModule = new HiddenModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHiddenComponent(activityModule, hiddenModule, applicationComponent);
    }
  }
}
