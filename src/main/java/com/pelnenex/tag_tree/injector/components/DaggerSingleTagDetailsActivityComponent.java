/*
 * Supplies a SingleTagDetailsActivity with a presenter that combines three use cases: tag details,
 * follow and hidden-do. Each use case takes the application component's repository and the
 * activity module's context. The builder supplies the modules, the constructor stores them and
 * calls initialize, and only then can inject run. Between injections the component keeps only the
 * context; each presenter and its use cases are created fresh.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SingleTagDetailsActivityModule;
import com.pelnenex.tag_tree.injector.modules.SingleTagDetailsActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SingleTagDetailsActivityModule_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SingleTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SingleTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.SingleTagDetailsActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.SingleTagDetailsActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.SingleTagDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSingleTagDetailsActivityComponent
    implements SingleTagDetailsActivityComponent {
  /**
   * Left non-final so initialize can assign it. DoubleCheck memoizes the activity module's
   * context, so all use cases of all presenters from this component receive one instance.
   */
  private Provider<Context> getContextProvider;

  private final SingleTagDetailsActivityModule singleTagDetailsActivityModule;

  private final ApplicationComponent applicationComponent;

  private DaggerSingleTagDetailsActivityComponent(
      ActivityModule activityModuleParam,
      SingleTagDetailsActivityModule singleTagDetailsActivityModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.singleTagDetailsActivityModule = singleTagDetailsActivityModuleParam;
    initialize(
        activityModuleParam, singleTagDetailsActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new details use case per call. The application component's repository is checked
   * with Preconditions.checkNotNull, which throws NullPointerException with the message shown if
   * it is null.
   */
  private FetchSingleTagDetailsActivityUsecase getFetchSingleTagDetailsActivityUsecase() {
    return SingleTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory
        .provideFetchSingleTagDetailsActivityUsecase(
            singleTagDetailsActivityModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  /**
   * Same inputs as the details getter. The repository is requested again instead of reused, so its
   * identity across use cases depends on what the application component returns.
   */
  private FetchFollowUsecase getFetchFollowUsecase() {
    return SingleTagDetailsActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(
        singleTagDetailsActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The third getter with the same shape. The context comes from the shared DoubleCheck provider,
   * so it is the instance the other two use cases received.
   */
  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    return SingleTagDetailsActivityModule_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase(
        singleTagDetailsActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Java's left-to-right argument order builds the details, follow and hidden-do use cases in that
   * sequence. A null repository stops at the first one, and the presenter is never created.
   */
  private SingleTagDetailsActivityContract.Presenter getPresenter() {
    return SingleTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory
        .provideSingleTagDetailsActivityPresenter(
            singleTagDetailsActivityModule,
            getFetchSingleTagDetailsActivityUsecase(),
            getFetchFollowUsecase(),
            getFetchHiddenDoUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final SingleTagDetailsActivityModule singleTagDetailsActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // The detail module and the application component go unused here because the constructor has
    // already stored them.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(SingleTagDetailsActivity activity) {
    injectSingleTagDetailsActivity(activity);
  }

  /**
   * Invoked once for each inject call, and hands over a presenter that belongs to no earlier
   * injection.
   */
  private SingleTagDetailsActivity injectSingleTagDetailsActivity(SingleTagDetailsActivity instance) {
    SingleTagDetailsActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SingleTagDetailsActivityModule singleTagDetailsActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException at once. Leaving this unset instead lets build
     * substitute a default module.
     */
    public Builder singleTagDetailsActivityModule(
        SingleTagDetailsActivityModule singleTagDetailsActivityModule) {
      this.singleTagDetailsActivityModule = Preconditions.checkNotNull(singleTagDetailsActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks activityModule first and applicationComponent after the default module is filled in;
     * either missing value throws IllegalStateException. The detail module never blocks the build
     * because a new one replaces an absent value.
     */
    public SingleTagDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (singleTagDetailsActivityModule == null) {
        this.singleTagDetailsActivityModule = new SingleTagDetailsActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSingleTagDetailsActivityComponent(
          activityModule, singleTagDetailsActivityModule, applicationComponent);
    }
  }
}
