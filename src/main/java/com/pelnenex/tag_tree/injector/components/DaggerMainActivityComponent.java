/*
 * Builds the presenter for MainActivity and hands it to MainActivity_MembersInjector. The Builder
 * collects a required ActivityModule and ApplicationComponent and an optional MainActivityModule.
 * The constructor stores them and wraps the activity's Context provider in DoubleCheck, so the
 * Context is resolved once per component. On inject, getPresenter calls four use-case getters in
 * turn. Each getter pulls the repository from the ApplicationComponent and the cached Context, and
 * MainActivityModule combines the four use cases into the presenter. Only the Context is cached:
 * the repository lookup and every use-case and presenter call run again on each inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSignUsecase;
import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MainActivityModule;
import com.pelnenex.tag_tree.injector.modules.MainActivityModule_FetchAppGradeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MainActivityModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MainActivityModule_FetchSignUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MainActivityModule_FetchUpgradeControlUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MainActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MainActivityContract;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * This field is not final because initialize assigns it after construction. It stays null until
   * then, so no getter may run before the constructor finishes.
   */
  private Provider<Context> getContextProvider;

  private final MainActivityModule mainActivityModule;

  private final ApplicationComponent applicationComponent;

  /**
   * This constructor is reached only through Builder.build. By then build has checked that
   * activityModule and applicationComponent are non-null and has supplied a default
   * MainActivityModule.
   */
  private DaggerMainActivityComponent(
      ActivityModule activityModuleParam,
      MainActivityModule mainActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.mainActivityModule = mainActivityModuleParam;
    initialize(activityModuleParam, mainActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If repository() returns null, this throws a NullPointerException carrying the given message,
   * so a null repository never reaches the module's factory. The Context comes from the memoized
   * provider: the first use-case call resolves it and the other three reuse that value.
   */
  private FetchSignUsecase getFetchSignUsecase() {
    return MainActivityModule_FetchSignUsecaseFactory.fetchSignUsecase(mainActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchAppGradeUsecase getFetchAppGradeUsecase() {
    return MainActivityModule_FetchAppGradeUsecaseFactory.fetchAppGradeUsecase(mainActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchUpgradeControlUsecase getFetchUpgradeControlUsecase() {
    return MainActivityModule_FetchUpgradeControlUsecaseFactory.fetchUpgradeControlUsecase(mainActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    return MainActivityModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(mainActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Java evaluates arguments left to right, so the use cases are built in the order sign, app
   * grade, upgrade control, mine fragment. If an earlier one throws, the later ones are never
   * built.
   */
  private MainActivityContract.Presenter getPresenter() {
    return MainActivityModule_ProvideFactory.provide(mainActivityModule, getFetchSignUsecase(), getFetchAppGradeUsecase(), getFetchUpgradeControlUsecase(), getFetchMineFragmentUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final MainActivityModule mainActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context that ActivityModule returns. All four use cases, across
    // every inject call on this component, share that Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MainActivityModule mainActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException, instead of leaving the failure
     * to build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If ActivityModule or ApplicationComponent is unset, checkBuilderRequirement throws an
     * IllegalStateException naming the missing class. Only MainActivityModule falls back to a new
     * instance, which its no-argument constructor allows.
     */
    public MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMainActivityComponent(activityModule, mainActivityModule, applicationComponent);
    }
  }
}
