/*
 * Injects the presenter into MoreTagDetailActivity. The Builder validates a required
 * ActivityModule and ApplicationComponent and defaults the MoreTagDetailActivityModule. The
 * constructor keeps the module and the ApplicationComponent and builds a memoized Context provider
 * from the ActivityModule. When inject is called, getFetchMoreSearhDetailUsecase combines the
 * ApplicationComponent's repository with that Context. getPresenter passes the resulting use case
 * to the module, and MoreTagDetailActivity_MembersInjector sets the presenter on the activity.
 * Each inject rebuilds the use case and presenter; the Context is resolved once and reused.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetailActivityModule;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetailActivityModule_FetchMoreSearhDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetailActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetailActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.MoreTagDetailActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.MoreTagDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreTagDetailActivityComponent implements MoreTagDetailActivityComponent {
  /**
   * This field is written once, by initialize. Because DoubleCheck wraps it, repeated get() calls
   * return the first Context the ActivityModule produced.
   */
  private Provider<Context> getContextProvider;

  /**
   * This module is never null once the component exists, because build substitutes a new
   * MoreTagDetailActivityModule when none was set.
   */
  private final MoreTagDetailActivityModule moreTagDetailActivityModule;

  private final ApplicationComponent applicationComponent;

  /**
   * The constructor is private, so the Builder is the only way in, and the Builder's checks
   * guarantee that none of these parameters is null.
   */
  private DaggerMoreTagDetailActivityComponent(
      ActivityModule activityModuleParam,
      MoreTagDetailActivityModule moreTagDetailActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.moreTagDetailActivityModule = moreTagDetailActivityModuleParam;
    initialize(activityModuleParam, moreTagDetailActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMoreSearhDetailUsecase getFetchMoreSearhDetailUsecase() {
    // Two values feed the use case. The repository is fetched fresh and null-checked, throwing a
    // NullPointerException with this message if it is null. The Context is shared through the
    // memoized provider.
    return MoreTagDetailActivityModule_FetchMoreSearhDetailUsecaseFactory.fetchMoreSearhDetailUsecase(moreTagDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private MoreTagDetailActivityContract.Presenter getPresenter() {
    // The presenter is built from a single use case created just before it, so every call yields a
    // new pair with no reuse between injects.
    return MoreTagDetailActivityModule_ProvideFactory.provide(moreTagDetailActivityModule, getFetchMoreSearhDetailUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final MoreTagDetailActivityModule moreTagDetailActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // initialize must run before getPresenter, because getFetchMoreSearhDetailUsecase dereferences
    // getContextProvider; the constructor guarantees this ordering.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MoreTagDetailActivity target) {
    // Each call builds and hands over a fresh presenter. Injecting the same activity twice gives
    // it a second presenter built on the same cached Context.
    injectMoreTagDetailActivity(target);
  }

  private MoreTagDetailActivity injectMoreTagDetailActivity(MoreTagDetailActivity instance) {
    MoreTagDetailActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MoreTagDetailActivityModule moreTagDetailActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Leaving this unset is allowed, but a null argument throws a NullPointerException here
     * instead of falling back to the default.
     */
    public Builder moreTagDetailActivityModule(MoreTagDetailActivityModule moreTagDetailActivityModule) {
      this.moreTagDetailActivityModule = Preconditions.checkNotNull(moreTagDetailActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing ActivityModule is checked first, then the module default is applied, then the
     * ApplicationComponent is checked. Either missing requirement throws an IllegalStateException
     * naming its class.
     */
    public MoreTagDetailActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (moreTagDetailActivityModule == null) {
        this.moreTagDetailActivityModule = new MoreTagDetailActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMoreTagDetailActivityComponent(activityModule, moreTagDetailActivityModule, applicationComponent);
    }
  }
}
