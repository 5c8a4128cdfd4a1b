/*
 * Supplies the presenter for RegisterOneActivity. Builder requires an ActivityModule and
 * ApplicationComponent and defaults the RegisterOneModule. Each inject call makes a register-one
 * use case and a check-code use case from the application repository and a per-component cached
 * Context, passes them to the module's provide, and assigns the result to the activity's presenter
 * field.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.RegisterOneModule;
import com.pelnenex.tag_tree.injector.modules.RegisterOneModule_FetchRegisterCheckCodeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RegisterOneModule_FetchRegisterOneUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RegisterOneModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.RegisterOneContract;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterOneActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterOneActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Context is the only object reused across injections; use cases and presenter are requested
 * again from the module each time.
 */
public final class DaggerRegisterOneComponent implements RegisterOneComponent {
  /**
   * Set in initialize, not final; the DoubleCheck wrapper ensures the ActivityModule's Context is
   * fetched once and shared by both use cases.
   */
  private Provider<Context> getContextProvider;

  /**
   * Only used for repository(), called once per use case.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Always non-null, since build() creates a default when none was given.
   */
  private final RegisterOneModule registerOneModule;

  private DaggerRegisterOneComponent(ActivityModule activityModuleParam,
      RegisterOneModule registerOneModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.registerOneModule = registerOneModuleParam;
    // Runs before the constructor returns, so the Context provider exists before inject can be
    // called.
    initialize(activityModuleParam, registerOneModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchRegisterOneUsecase getFetchRegisterOneUsecase() {
    // repository() is null-checked before the Context is fetched; null throws NullPointerException
    // with this message.
    return RegisterOneModule_FetchRegisterOneUsecaseFactory.fetchRegisterOneUsecase(registerOneModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchRegisterCheckCodeUsecase getFetchRegisterCheckCodeUsecase() {
    // Same dependencies as the register-one use case: a fresh repository() call and the cached
    // Context.
    return RegisterOneModule_FetchRegisterCheckCodeUsecaseFactory.fetchRegisterCheckCodeUsecase(registerOneModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private RegisterOneContract.Presenter getPresenter() {
    // Left-to-right evaluation builds the register-one use case first, so if it fails the
    // check-code use case is never created.
    return RegisterOneModule_ProvideFactory.provide(registerOneModule, getFetchRegisterOneUsecase(), getFetchRegisterCheckCodeUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final RegisterOneModule registerOneModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The Context factory runs lazily on the first get(); DoubleCheck returns that cached Context
    // from then on.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(RegisterOneActivity activity) {
    injectRegisterOneActivity(activity);
  }

  private RegisterOneActivity injectRegisterOneActivity(RegisterOneActivity instance) {
    // A new getPresenter call per inject, so injecting the same activity twice replaces its
    // presenter.
    RegisterOneActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RegisterOneModule registerOneModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      // NullPointerException on null keeps this field either unset or non-null.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder registerOneModule(RegisterOneModule registerOneModuleParam) {
      // Optional; when skipped, build() makes a RegisterOneModule.
      this.registerOneModule = Preconditions.checkNotNull(registerOneModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * ActivityModule is checked first, then the default module is filled in, then
     * ApplicationComponent; a builder given only an ActivityModule throws IllegalStateException
     * naming ApplicationComponent.
     */
    public RegisterOneComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (registerOneModule == null) {
        // The default is stored in the builder, so later build() calls share it.
        this.registerOneModule = new RegisterOneModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each call returns a separate component with its own Context cache.
      return new DaggerRegisterOneComponent(activityModule, registerOneModule, applicationComponent);
    }
  }
}
