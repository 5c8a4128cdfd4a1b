/*
 * Injects a presenter into BindPhoneTwoActivity. The Builder collects an ActivityModule, an
 * optional BindPhoneTwoModule and an ApplicationComponent, then build() passes them to the private
 * constructor, which sets up a caching Context provider. On each inject call, the presenter is
 * assembled from two use cases. Each use case is made from the module, the application component's
 * repository and that shared Context. Only the Context provider is held between calls; the use
 * cases and presenter are requested from the module factories again on every injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBindPhoneUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BindPhoneTwoModule;
import com.pelnenex.tag_tree.injector.modules.BindPhoneTwoModule_FetchBindPhoneUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BindPhoneTwoModule_FetchRegisterOneUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BindPhoneTwoModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BindPhoneTwoContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BindPhoneTwoActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BindPhoneTwoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindPhoneTwoComponent implements BindPhoneTwoComponent {
  /**
   * Not final because initialize() assigns it after the constructor has stored the other two
   * fields. The constructor calls initialize() before returning, so the use-case getters always
   * find it set.
   */
  private Provider<Context> getContextProvider;

  private final BindPhoneTwoModule bindPhoneTwoModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBindPhoneTwoComponent(
      ActivityModule activityModuleParam,
      BindPhoneTwoModule bindPhoneTwoModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.bindPhoneTwoModule = bindPhoneTwoModuleParam;
    initialize(activityModuleParam, bindPhoneTwoModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBindPhoneUsecase getFetchBindPhoneUsecase() {
    // Throws NullPointerException with this message if repository() returns null, so a null
    // repository never reaches the use case factory.
    return BindPhoneTwoModule_FetchBindPhoneUsecaseFactory.fetchBindPhoneUsecase(
        bindPhoneTwoModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchRegisterOneUsecase getFetchRegisterOneUsecase() {
    return BindPhoneTwoModule_FetchRegisterOneUsecaseFactory.fetchRegisterOneUsecase(
        bindPhoneTwoModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Arguments are evaluated left to right, so the bind-phone use case is built before the
   * register-one use case. Both receive the same cached Context.
   */
  private BindPhoneTwoContract.Presenter getPresenter() {
    return BindPhoneTwoModule_ProvideFactory.provide(
        bindPhoneTwoModule, getFetchBindPhoneUsecase(), getFetchRegisterOneUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final BindPhoneTwoModule bindPhoneTwoModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider memoizes: the first get() asks ActivityModule_GetContextFactory for a
    // Context, and later calls return that same object, with locking for concurrent first calls.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(BindPhoneTwoActivity activity) {
    injectBindPhoneTwoActivity(activity);
  }

  private BindPhoneTwoActivity injectBindPhoneTwoActivity(BindPhoneTwoActivity instance) {
    // Sets the activity's presenter member to a newly assembled presenter; inject ignores the
    // returned instance.
    BindPhoneTwoActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BindPhoneTwoModule bindPhoneTwoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder bindPhoneTwoModule(BindPhoneTwoModule bindPhoneTwoModule) {
      this.bindPhoneTwoModule = Preconditions.checkNotNull(bindPhoneTwoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if activityModule or applicationComponent was never set. A
     * missing BindPhoneTwoModule is replaced by a default-constructed one instead. Because each
     * setter rejects null with NullPointerException, a null here can only mean the setter was
     * skipped.
     */
    public BindPhoneTwoComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (bindPhoneTwoModule == null) {
        this.bindPhoneTwoModule = new BindPhoneTwoModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBindPhoneTwoComponent(activityModule, bindPhoneTwoModule, applicationComponent);
    }
  }
}
