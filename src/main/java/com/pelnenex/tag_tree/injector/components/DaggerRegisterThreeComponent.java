/*
 * Supplies the presenter for RegisterThreeActivity. Builder requires an ActivityModule and
 * ApplicationComponent and defaults the RegisterThreeModule. On each inject, one interest use case
 * is built from the repository and a Context cached per component, passed to the module's provide,
 * and the result is set as the activity's presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.RegisterThreeModule;
import com.pelnenex.tag_tree.injector.modules.RegisterThreeModule_FetchRegisterInterestUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RegisterThreeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.RegisterThreeContract;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterThreeActivity;
import com.pelnenex.tag_tree.ui.activity.splash.RegisterThreeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the Context survives between injections; the use case and presenter come from the module
 * again on each inject.
 */
public final class DaggerRegisterThreeComponent implements RegisterThreeComponent {
  /**
   * Filled in by initialize; DoubleCheck makes the ActivityModule produce the Context on the first
   * get() and reuse it afterwards.
   */
  private Provider<Context> getContextProvider;

  /**
   * repository() is called here once per presenter, through the single use case.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * build() guarantees a non-null module.
   */
  private final RegisterThreeModule registerThreeModule;

  private DaggerRegisterThreeComponent(ActivityModule activityModuleParam,
      RegisterThreeModule registerThreeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.registerThreeModule = registerThreeModuleParam;
    // Installs the Context provider before the component can be used.
    initialize(activityModuleParam, registerThreeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchRegisterInterestUsecase getFetchRegisterInterestUsecase() {
    // A null repository throws NullPointerException with this message before the Context is
    // fetched.
    return RegisterThreeModule_FetchRegisterInterestUsecaseFactory.fetchRegisterInterestUsecase(registerThreeModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private RegisterThreeContract.Presenter getPresenter() {
    // The presenter depends on this single use case only, so a failure building it aborts the
    // whole injection.
    return RegisterThreeModule_ProvideFactory.provide(registerThreeModule, getFetchRegisterInterestUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final RegisterThreeModule registerThreeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context, so later get() calls return the same object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(RegisterThreeActivity activity) {
    injectRegisterThreeActivity(activity);
  }

  private RegisterThreeActivity injectRegisterThreeActivity(RegisterThreeActivity instance) {
    // Calls getPresenter on every inject, so repeated injection replaces the presenter.
    RegisterThreeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RegisterThreeModule registerThreeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Rejects null at once with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder registerThreeModule(RegisterThreeModule registerThreeModuleParam) {
      // Optional; build() creates a default RegisterThreeModule when this is skipped.
      this.registerThreeModule = Preconditions.checkNotNull(registerThreeModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    /**
     * ActivityModule is checked before ApplicationComponent, so an empty builder fails naming
     * ActivityModule.
     */
    public RegisterThreeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (registerThreeModule == null) {
        // Stored in the builder, so repeated build() calls share this default.
        this.registerThreeModule = new RegisterThreeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each call yields an independent component with its own Context cache.
      return new DaggerRegisterThreeComponent(activityModule, registerThreeModule, applicationComponent);
    }
  }
}
