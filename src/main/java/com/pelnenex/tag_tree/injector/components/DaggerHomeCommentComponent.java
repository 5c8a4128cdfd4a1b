/*
 * Provides the HomeCommentActivity with its presenter. The Builder takes a mandatory
 * ActivityModule and ApplicationComponent and an optional HomeCommentModule, which is created if
 * left out. The constructor keeps the module and the component and sets up a once-computed Context
 * provider from the activity module. Each inject call builds a FetchHomeCommentUsecase from the
 * application component's repository and that context, wraps it in a presenter through the module,
 * and writes the presenter into the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomeCommentModule;
import com.pelnenex.tag_tree.injector.modules.HomeCommentModule_FetchHomeCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeCommentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomeCommentContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeCommentActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeCommentActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeCommentComponent implements HomeCommentComponent {
  /**
   * Assigned by initialize as the constructor's last step. The DoubleCheck wrapper ensures
   * ActivityModule's context factory is consulted at most once for this component.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Held so that the use-case factory and the presenter factory both use the module that build
   * provided or created.
   */
  private final HomeCommentModule homeCommentModule;

  private DaggerHomeCommentComponent(ActivityModule activityModuleParam,
      HomeCommentModule homeCommentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homeCommentModule = homeCommentModuleParam;
    initialize(activityModuleParam, homeCommentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeCommentUsecase getFetchHomeCommentUsecase() {
    // A null repository from the application component throws NullPointerException here with the
    // message shown. A non-null one is passed, together with the cached context, to the module.
    return HomeCommentModule_FetchHomeCommentUsecaseFactory.fetchHomeCommentUsecase(homeCommentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HomeCommentContract.Presenter getPresenter() {
    // A fresh FetchHomeCommentUsecase is built for each presenter, so presenters share only the
    // cached context.
    return HomeCommentModule_ProvideFactory.provide(homeCommentModule, getFetchHomeCommentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final HomeCommentModule homeCommentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HomeCommentActivity homeCommentActivity) {
    // Every injection assembles a new presenter, leaving the earlier one, if any, replaced in the
    // activity.
    injectHomeCommentActivity(homeCommentActivity);
  }

  private HomeCommentActivity injectHomeCommentActivity(HomeCommentActivity instance) {
    HomeCommentActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HomeCommentModule homeCommentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeCommentModule(HomeCommentModule homeCommentModule) {
      // Rejects null immediately with NullPointerException, so build can read a null field as the
      // setter never having been called.
      this.homeCommentModule = Preconditions.checkNotNull(homeCommentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing required parts are reported in order: ActivityModule first, then
     * ApplicationComponent. An absent HomeCommentModule is quietly replaced by a new default
     * instance.
     */
    public HomeCommentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (homeCommentModule == null) {
        this.homeCommentModule = new HomeCommentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeCommentComponent(activityModule, homeCommentModule, applicationComponent);
    }
  }
}
