/*
 * Supplies a SettingActivity with its presenter, which wraps a sign-out use case built from the
 * application component's repository and a context from the activity module. The builder collects
 * the modules, the constructor stores them and runs initialize to set up the context provider. The
 * context is resolved once and then reused, while every inject call builds a fresh use case and
 * presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSignOutUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SettingModule;
import com.pelnenex.tag_tree.injector.modules.SettingModule_FetchSignOutUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SettingModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.SettingContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SettingActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SettingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Not final because initialize assigns it after the constructor sets the other fields.
   * DoubleCheck calls the activity module for the context on the first get() and returns that same
   * instance afterwards.
   */
  private Provider<Context> getContextProvider;

  private final SettingModule settingModule;

  private final ApplicationComponent applicationComponent;

  private DaggerSettingComponent(
      ActivityModule activityModuleParam,
      SettingModule settingModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.settingModule = settingModuleParam;
    initialize(activityModuleParam, settingModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on each call. Preconditions.checkNotNull throws NullPointerException with the given
   * message when the application component returns a null repository, so the failure surfaces here
   * instead of inside the use case.
   */
  private FetchSignOutUsecase getFetchSignOutUsecase() {
    return SettingModule_FetchSignOutUsecaseFactory.fetchSignOutUsecase(
        settingModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Nothing is cached, so each call yields a new presenter around a new use case.
   */
  private SettingContract.Presenter getPresenter() {
    return SettingModule_ProvideFactory.provide(settingModule, getFetchSignOutUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final SettingModule settingModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Only the activity module is read; the other two parameters reach the component through the
    // fields the constructor has already set.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  /**
   * Runs once per inject, so two injections never share a presenter.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SettingModule settingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if activityModule or applicationComponent was never set, while
     * a missing setting module falls back to a default one. Because the setters already reject
     * null, an unset field is the only way to reach these checks.
     */
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSettingComponent(activityModule, settingModule, applicationComponent);
    }
  }
}
