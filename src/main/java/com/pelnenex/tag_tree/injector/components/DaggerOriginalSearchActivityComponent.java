/*
 * Builds the presenter for OriginalSearchActivity and writes it into the activity's presenter
 * field. The Builder collects an ActivityModule, an ApplicationComponent and an optional
 * OriginalSearchActivityModule, and the constructor stores them and wraps the activity Context in
 * a provider that resolves only once. Each inject call runs getPresenter, which creates seven new
 * use cases, each from the module, the application repository and that shared Context, then passes
 * them in a fixed order to the module's provide factory. Only the Context is kept between calls,
 * and use cases and presenters are made anew every time.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule_FetchFTLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule_FetchMoreSearchTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule_FetchMoreSearhDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule_FetchSearchUserUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalSearchActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OriginalSearchActivityContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalSearchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriginalSearchActivityComponent implements OriginalSearchActivityComponent {
  /**
   * DoubleCheck makes the first get() ask ActivityModule for the Context, and every later get() on
   * this component return that same object. It is set in initialize, which the constructor calls
   * last.
   */
  private Provider<Context> getContextProvider;

  private final OriginalSearchActivityModule originalSearchActivityModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build. That method has already rejected a missing
   * ActivityModule or ApplicationComponent, so both are non-null here.
   */
  private DaggerOriginalSearchActivityComponent(
      ActivityModule activityModuleParam,
      OriginalSearchActivityModule originalSearchActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.originalSearchActivityModule = originalSearchActivityModuleParam;
    // Only sets up the Context provider and does not call it, so no use case exists until inject
    // runs.
    initialize(activityModuleParam, originalSearchActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new use case on every call, with no caching. If the ApplicationComponent returns a
   * null repository, this fails at once with a NullPointerException carrying the message below
   * instead of handing null to the use case. The next six getters have the same shape, each with
   * its own factory method.
   */
  private FetchOriginalSearchActivityUsecase getFetchOriginalSearchActivityUsecase() {
    return OriginalSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory.fetchOriginalSearchActivityUsecase(
        originalSearchActivityModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchOriginalSearchUserUsecase getFetchOriginalSearchUserUsecase() {
    return OriginalSearchActivityModule_FetchSearchUserUsecaseFactory.fetchSearchUserUsecase(
        originalSearchActivityModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return OriginalSearchActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(
        originalSearchActivityModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchMoreSearchTagUsecase getFetchMoreSearchTagUsecase() {
    return OriginalSearchActivityModule_FetchMoreSearchTagUsecaseFactory.fetchMoreSearchTagUsecase(
        originalSearchActivityModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchMoreSearhDetailUsecase getFetchMoreSearhDetailUsecase() {
    return OriginalSearchActivityModule_FetchMoreSearhDetailUsecaseFactory.fetchMoreSearhDetailUsecase(
        originalSearchActivityModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchFTLoadUsecase getFetchFTLoadUsecase() {
    return OriginalSearchActivityModule_FetchFTLoadUsecaseFactory.fetchFTLoadUsecase(
        originalSearchActivityModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The seventh use case. Like the others it calls repository() again, so one getPresenter call
   * makes seven repository() calls.
   */
  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    return OriginalSearchActivityModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(
        originalSearchActivityModule, 
        Preconditions.checkNotNull(
            applicationComponent.repository(), 
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The provide method matches its arguments by position, so this order must follow its parameter
   * list. All seven getters run left to right before provide is entered.
   */
  private OriginalSearchActivityContract.Presenter getPresenter() {
    return OriginalSearchActivityModule_ProvideFactory.provide(originalSearchActivityModule, getFetchOriginalSearchActivityUsecase(), getFetchOriginalSearchUserUsecase(), getFetchFollowUsecase(), getFetchMoreSearchTagUsecase(), getFetchMoreSearhDetailUsecase(), getFetchFTLoadUsecase(), getFetchMineFragmentUsecase());
  }

  private void initialize(ActivityModule activityModuleParam,
      final OriginalSearchActivityModule originalSearchActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OriginalSearchActivity originalSearchActivity) {
    // Two inject calls give two separate presenters with their own use cases, but both share the
    // one cached Context.
    injectOriginalSearchActivity(originalSearchActivity);
  }

  private OriginalSearchActivity injectOriginalSearchActivity(
      OriginalSearchActivity instance) {
    // The presenter is fully built before the members injector stores it in the activity. The same
    // activity reference is returned.
    OriginalSearchActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OriginalSearchActivityModule originalSearchActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder originalSearchActivityModule(
        OriginalSearchActivityModule originalSearchActivityModule) {
      this.originalSearchActivityModule = Preconditions.checkNotNull(originalSearchActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks run in this order: a missing ActivityModule raises IllegalStateException first, then
     * the default module is filled in, then a missing ApplicationComponent raises the same error.
     * Each call returns a new component.
     */
    public OriginalSearchActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (originalSearchActivityModule == null) {
        // The default is written back into the builder, so a second build on the same builder
        // reuses this module instance.
        this.originalSearchActivityModule = new OriginalSearchActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOriginalSearchActivityComponent(activityModule, originalSearchActivityModule, applicationComponent);
    }
  }
}
