/*
 * Injects a SelectInterestContract.Presenter into a SelectInterestActivity. The Builder requires
 * an ActivityModule and an ApplicationComponent, and supplies a new SelectInteresrModule when none
 * is set. The constructor stores the module and parent, then initialize() memoizes the activity
 * module's Context. Each inject() builds a FetchRegisterInterestUsecase from the parent's
 * repository and that Context, feeds it to the module's presenter factory, and sets the presenter
 * on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SelectInteresrModule;
import com.pelnenex.tag_tree.injector.modules.SelectInteresrModule_FetchRegisterInterestUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SelectInteresrModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.SelectInterestContract;
import com.pelnenex.tag_tree.ui.activity.splash.SelectInterestActivity;
import com.pelnenex.tag_tree.ui.activity.splash.SelectInterestActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectInterestComponent implements SelectInterestComponent {
  private final SelectInteresrModule selectInteresrModule;

  private final ApplicationComponent applicationComponent;

  /**
   * This field is initialised only by initialize(). The single use-case getter reads it on every
   * injection, relying on the constructor having run initialize() first.
   */
  private Provider<Context> getContextProvider;

  private DaggerSelectInterestComponent(
      ActivityModule activityModuleParam,
      SelectInteresrModule selectInteresrModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.selectInteresrModule = selectInteresrModuleParam;
    initialize(activityModuleParam, selectInteresrModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchRegisterInterestUsecase getFetchRegisterInterestUsecase() {
    // The repository comes from the parent component on each call. A null result throws with the
    // shown message before the module factory is invoked.
    return SelectInteresrModule_FetchRegisterInterestUsecaseFactory.fetchRegisterInterestUsecase(
        selectInteresrModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private SelectInterestContract.Presenter getPresenter() {
    // The use case is built immediately before the presenter, on every call, so each injection
    // passes a freshly requested use case to the module.
    return SelectInteresrModule_ProvideFactory.provide(
        selectInteresrModule,
        getFetchRegisterInterestUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final SelectInteresrModule selectInteresrModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck returns the first Context it obtains on every later get(), for as long as this
    // component exists.
    this.getContextProvider =
        DoubleCheck.provider(
            (Provider<Context>) ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(SelectInterestActivity selectInterestActivity) {
    injectSelectInterestActivity(selectInterestActivity);
  }

  private SelectInterestActivity injectSelectInterestActivity(SelectInterestActivity instance) {
    // The presenter is created as part of this call and stored on the given activity. Calling
    // inject twice runs the whole chain twice.
    SelectInterestActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private SelectInteresrModule selectInteresrModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder selectInteresrModule(SelectInteresrModule selectInteresrModuleParam) {
      this.selectInteresrModule = Preconditions.checkNotNull(selectInteresrModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public SelectInterestComponent build() {
      // An activity module is required. Omitting it fails here instead of at the first Context
      // lookup.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (selectInteresrModule == null) {
        // When no module was set, a default is created and kept in the builder, so later builds
        // reuse it.
        this.selectInteresrModule = new SelectInteresrModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectInterestComponent(activityModule, selectInteresrModule, applicationComponent);
    }
  }
}
