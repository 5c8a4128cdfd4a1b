/*
 * Supplies the presenter for RegisterFourActivity. Builder takes a required ActivityModule and
 * ApplicationComponent and an optional RegisterFourModule, and the constructor sets up a memoized
 * Context provider. On inject, getPresenter builds a register use case and a login use case from
 * the repository and that Context, passes both to the module's provide, and stores the result in
 * the activity's presenter field.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.domain.FetchUserRegisterUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.RegisterFourModule;
import com.pelnenex.tag_tree.injector.modules.RegisterFourModule_FetchUserLoginUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RegisterFourModule_FetchUserRegisterUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RegisterFourModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.RegisterFourContract;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterFourActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterFourActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no presenter or use case between calls; only the Context is reused, so each inject
 * rebuilds the full chain through the module.
 */
public final class DaggerRegisterFourComponent implements RegisterFourComponent {
  /**
   * Assigned once in initialize; DoubleCheck makes the ActivityModule's Context be produced on the
   * first get() and reused by both use cases.
   */
  private Provider<Context> getContextProvider;

  /**
   * Asked for repository() once per use case, so each presenter costs two calls.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Non-null because build() substitutes a default instance.
   */
  private final RegisterFourModule registerFourModule;

  private DaggerRegisterFourComponent(ActivityModule activityModuleParam,
      RegisterFourModule registerFourModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.registerFourModule = registerFourModuleParam;
    // Sets up the Context provider before the component is returned, which the use-case getters
    // rely on.
    initialize(activityModuleParam, registerFourModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchUserRegisterUsecase getFetchUserRegisterUsecase() {
    // A null repository throws NullPointerException with this message before the Context is
    // requested.
    return RegisterFourModule_FetchUserRegisterUsecaseFactory.fetchUserRegisterUsecase(registerFourModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchUserLoginUsecase getFetchUserLoginUsecase() {
    // Built the same way as the register use case, with the same memoized Context and a fresh
    // repository() call.
    return RegisterFourModule_FetchUserLoginUsecaseFactory.fetchUserLoginUsecase(registerFourModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private RegisterFourContract.Presenter getPresenter() {
    // The register use case is built before the login use case because arguments evaluate left to
    // right; a failure in the first stops the second from being built.
    return RegisterFourModule_ProvideFactory.provide(registerFourModule, getFetchUserRegisterUsecase(), getFetchUserLoginUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final RegisterFourModule registerFourModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context the factory returns, so every later get() returns that
    // same instance.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(RegisterFourActivity activity) {
    injectRegisterFourActivity(activity);
  }

  private RegisterFourActivity injectRegisterFourActivity(RegisterFourActivity instance) {
    // getPresenter runs on every inject, so the Context provider is first exercised here and each
    // injection gets a new provide call.
    RegisterFourActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RegisterFourModule registerFourModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Rejects null immediately with NullPointerException, so build()'s check only catches a
      // setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder registerFourModule(RegisterFourModule registerFourModuleParam) {
      // Optional; if omitted, build() creates a RegisterFourModule itself.
      this.registerFourModule = Preconditions.checkNotNull(registerFourModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * Missing ActivityModule is reported before a missing ApplicationComponent, for example an
     * empty builder fails naming ActivityModule.
     */
    public RegisterFourComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (registerFourModule == null) {
        // Kept in the builder, so a second build() reuses this instance.
        this.registerFourModule = new RegisterFourModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call produces an independent component with its own Context cache.
      return new DaggerRegisterFourComponent(activityModule, registerFourModule, applicationComponent);
    }
  }
}
