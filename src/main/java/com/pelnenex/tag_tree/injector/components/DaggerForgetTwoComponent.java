/*
 * Builds the presenter for ForgetTwoActivity from two use cases. A Builder takes an
 * ActivityModule, an optional ForgetTwoModule and an ApplicationComponent, and build() checks them
 * and calls the private constructor. Each inject call builds a FetchRegisterOneUsecase and a
 * FetchRegisterCheckCodeUsecase, both from the application component's repository and the same
 * Context. It then passes both to ForgetTwoModule to make a ForgetTwoContract.Presenter and sets
 * that presenter on the activity. The Context is memoized per component, while the use cases and
 * presenter are made anew each time.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ForgetTwoModule;
import com.pelnenex.tag_tree.injector.modules.ForgetTwoModule_FetchRegisterCheckCodeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ForgetTwoModule_FetchRegisterOneUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ForgetTwoModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.ForgetTwoContract;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetTwoActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetTwoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetTwoComponent implements ForgetTwoComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Shared by all three module factory calls, so every use case and the presenter come from the
   * same module instance.
   */
  private final ForgetTwoModule forgetTwoModule;

  /**
   * Assigned only by initialize; it must be set before either use-case getter runs, which the
   * constructor guarantees.
   */
  private Provider<Context> getContextProvider;

  private DaggerForgetTwoComponent(ActivityModule activityModuleParam,
      ForgetTwoModule forgetTwoModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.forgetTwoModule = forgetTwoModuleParam;
    initialize(activityModuleParam, forgetTwoModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchRegisterOneUsecase getFetchRegisterOneUsecase() {
    // repository() is called here and again in the check-code getter, so one inject queries the
    // application component twice; a null result throws NullPointerException.
    return ForgetTwoModule_FetchRegisterOneUsecaseFactory.fetchRegisterOneUsecase(
        forgetTwoModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchRegisterCheckCodeUsecase getFetchRegisterCheckCodeUsecase() {
    // Receives the same Context instance as the first use case, since getContextProvider returns
    // its cached value after the first get().
    return ForgetTwoModule_FetchRegisterCheckCodeUsecaseFactory.fetchRegisterCheckCodeUsecase(
        forgetTwoModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private ForgetTwoContract.Presenter getPresenter() {
    // Java evaluates arguments left to right, so the register-one use case is built before the
    // check-code one; a null repository fails at the first, before anything reaches the activity.
    return ForgetTwoModule_ProvideFactory.provide(
        forgetTwoModule, getFetchRegisterOneUsecase(), getFetchRegisterCheckCodeUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ForgetTwoModule forgetTwoModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck calls the activity module's context method only on the first get() and returns
    // that result afterwards, under a lock.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ForgetTwoActivity activity) {
    // Each call constructs new use cases and a new presenter, so repeat injection overwrites the
    // earlier presenter field.
    injectForgetTwoActivity(activity);
  }

  private ForgetTwoActivity injectForgetTwoActivity(ForgetTwoActivity instance) {
    ForgetTwoActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on null; repeated calls overwrite the earlier
   * value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ForgetTwoModule forgetTwoModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }
    public Builder activityModule(ActivityModule activityModule) {
       this.activityModule = Preconditions.checkNotNull(activityModule);
       return this;
    }
    public Builder forgetTwoModule(ForgetTwoModule forgetTwoModule) {
       this.forgetTwoModule = Preconditions.checkNotNull(forgetTwoModule);
       return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
       this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
       return this;
    }
    public ForgetTwoComponent build() {
       // activityModule() is required; without it build() throws IllegalStateException.
       Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
       // ForgetTwoModule may be omitted, in which case a no-argument instance is created.
       if (this.forgetTwoModule == null) {
          this.forgetTwoModule = new ForgetTwoModule();
       }
       // No default exists for the application component, so this check throws
       // IllegalStateException when it is unset.
       Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
           return new DaggerForgetTwoComponent(activityModule, forgetTwoModule, applicationComponent);
    }
  }
}
