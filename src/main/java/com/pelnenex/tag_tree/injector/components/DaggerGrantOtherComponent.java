/*
 * Gives GrantOtherActivity its presenter. The activity's Context from ActivityModule and the
 * repository from ApplicationComponent go into GrantOtherModule, which builds a FetchOrderUsecase
 * and then a GrantOtherContract.Presenter on top of it. The usual sequence is builder(), set the
 * activity module and application component, build(), then inject. Only the Context provider is
 * kept across calls; each inject makes a new use case and presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.GrantOtherModule;
import com.pelnenex.tag_tree.injector.modules.GrantOtherModule_FetchOrderUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.GrantOtherModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.GrantOtherContract;
import com.pelnenex.tag_tree.ui.activity.mine.member.GrantOtherActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.GrantOtherActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGrantOtherComponent implements GrantOtherComponent {
  /**
   * Assigned once in initialize; through DoubleCheck, ActivityModule's Context is produced on the
   * first get() and the same instance is returned from then on.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final GrantOtherModule grantOtherModule;

  private DaggerGrantOtherComponent(
      ActivityModule activityModuleParam,
      GrantOtherModule grantOtherModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.grantOtherModule = grantOtherModuleParam;
    // Putting initialize in the constructor ensures getContextProvider exists before
    // getFetchOrderUsecase can read it.
    initialize(activityModuleParam, grantOtherModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchOrderUsecase getFetchOrderUsecase() {
    // A new FetchOrderUsecase is built per call; a null repository from the application component
    // throws a NullPointerException with the given message.
    return GrantOtherModule_FetchOrderUsecaseFactory.fetchOrderUsecase(
        grantOtherModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private GrantOtherContract.Presenter getPresenter() {
    // With no caching, each call returns a separate presenter around a separate use case.
    return GrantOtherModule_ProvideFactory.provide(grantOtherModule, getFetchOrderUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final GrantOtherModule grantOtherModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(GrantOtherActivity activity) {
    injectGrantOtherActivity(activity);
  }

  private GrantOtherActivity injectGrantOtherActivity(GrantOtherActivity instance) {
    // Sets only the presenter; injecting the same activity twice leaves it with the newer
    // presenter.
    GrantOtherActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GrantOtherModule grantOtherModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      // A null argument throws NullPointerException here, so any null left in the Builder means
      // the setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder grantOtherModule(GrantOtherModule grantOtherModuleParam) {
      this.grantOtherModule = Preconditions.checkNotNull(grantOtherModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public GrantOtherComponent build() {
      // A missing activity module raises IllegalStateException naming ActivityModule; the
      // application component is checked the same way afterwards.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // GrantOtherModule is optional; without one, a default instance is constructed.
      if (grantOtherModule == null) {
        this.grantOtherModule = new GrantOtherModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGrantOtherComponent(activityModule, grantOtherModule, applicationComponent);
    }
  }
}
