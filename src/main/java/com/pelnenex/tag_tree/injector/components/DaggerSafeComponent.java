/*
 * Injects a SafeContract.Presenter into a SafeActivity. The Builder collects an ActivityModule, an
 * optional SafeModule and an ApplicationComponent. build() rejects a missing activity module or
 * application component and creates a SafeModule when none was set. The constructor stores the
 * module and parent component, then initialize() wraps the activity module's Context factory so
 * every lookup through this component yields one shared Context. Each inject() call asks the
 * parent for its repository, builds a FetchHomePageUsecase from it and that Context, and hands the
 * use case to the module's presenter factory.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SafeModule;
import com.pelnenex.tag_tree.injector.modules.SafeModule_FetchHomePageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SafeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.SafeContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SafeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SafeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSafeComponent implements SafeComponent {
  private final SafeModule safeModule;

  private final ApplicationComponent applicationComponent;

  /**
   * This field is not final and is set only in initialize(). The constructor must therefore call
   * initialize() before any getter can run, or get() would dereference null.
   */
  private Provider<Context> getContextProvider;

  private DaggerSafeComponent(
      ActivityModule activityModuleParam,
      SafeModule safeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.safeModule = safeModuleParam;
    initialize(activityModuleParam, safeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomePageUsecase getFetchHomePageUsecase() {
    // The module factory runs again on every presenter request. The repository is fetched from the
    // parent each time, and a null from it throws with the message shown instead of reaching the
    // module.
    return SafeModule_FetchHomePageUsecaseFactory.fetchHomePageUsecase(
        safeModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private SafeContract.Presenter getPresenter() {
    return SafeModule_ProvideFactory.provide(
        safeModule,
        getFetchHomePageUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final SafeModule safeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck keeps the first Context the factory returns, so later get() calls through this
    // component return that same instance.
    this.getContextProvider =
        DoubleCheck.provider(
            (Provider<Context>) ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(SafeActivity safeActivity) {
    injectSafeActivity(safeActivity);
  }

  private SafeActivity injectSafeActivity(SafeActivity instance) {
    // The presenter chain (repository, Context, use case, presenter) is resolved only here, at
    // injection time, so injecting two activities runs the module's presenter factory twice.
    SafeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private SafeModule safeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder safeModule(SafeModule safeModuleParam) {
      this.safeModule = Preconditions.checkNotNull(safeModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public SafeComponent build() {
      // The activity module has no default because it is the only source of the Context binding.
      // The application component is likewise required below.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (safeModule == null) {
        // A SafeModule created here is stored in the builder, so a second build() on the same
        // builder reuses it rather than making another.
        this.safeModule = new SafeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSafeComponent(activityModule, safeModule, applicationComponent);
    }
  }
}
