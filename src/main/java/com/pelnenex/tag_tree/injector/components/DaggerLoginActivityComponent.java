/*
 * Supplies LoginActivity with a presenter that the LoginActivityModule builds around a single
 * FetchUserLoginUsecase. That use case takes the ApplicationComponent's repository and a Context
 * from the ActivityModule. A Builder gathers the modules and the parent component, the constructor
 * stores them, and initialize prepares the cached Context provider before inject is used. Every
 * inject call builds a new use case and a new presenter; only the Context is shared.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.LoginActivityModule;
import com.pelnenex.tag_tree.injector.modules.LoginActivityModule_ProivdeFetchUserLoginUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LoginActivityModule_ProvideLoginActivityPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.LoginActivityContract;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.LoginActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private final ApplicationComponent applicationComponent;

  private final LoginActivityModule loginActivityModule;

  /**
   * Assigned in initialize rather than in the field declarations, so it stays null until the
   * constructor's last step. getFetchUserLoginUsecase depends on it being set.
   */
  private Provider<Context> getContextProvider;

  private DaggerLoginActivityComponent(
      ActivityModule activityModuleParam,
      LoginActivityModule loginActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.loginActivityModule = loginActivityModuleParam;
    initialize(activityModuleParam, loginActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is null-checked first, because arguments evaluate left to right, and then the
   * provider returns the cached Context. The module's proivdeFetchUserLoginUsecase method, used as
   * named, builds the use case from both.
   */
  private FetchUserLoginUsecase getFetchUserLoginUsecase() {
    return LoginActivityModule_ProivdeFetchUserLoginUsecaseFactory.proivdeFetchUserLoginUsecase(loginActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * A new use case is built on each call, so two presenters never share one.
   */
  private LoginActivityContract.Presenter getPresenter() {
    return LoginActivityModule_ProvideLoginActivityPresenterFactory.provideLoginActivityPresenter(loginActivityModule, getFetchUserLoginUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final LoginActivityModule loginActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the Context lookup happen once, on the first get(), and returns the same
    // object on every later call.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Overwrites whatever presenter the activity already holds with a freshly built one.
    LoginActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LoginActivityComponent build() {
      // Throws an IllegalStateException if activityModule was never set. The same check for
      // applicationComponent follows, after a missing LoginActivityModule has been replaced with a
      // default instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLoginActivityComponent(activityModule, loginActivityModule, applicationComponent);
    }
  }
}
