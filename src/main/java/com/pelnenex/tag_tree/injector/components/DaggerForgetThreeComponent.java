/*
 * Supplies ForgetThreeActivity with its presenter. Builder setters gather an ActivityModule, an
 * optional ForgetThreeModule and an ApplicationComponent, and build() validates them before
 * constructing the component. When inject runs, the repository from the application component and
 * a Context from the activity module go into ForgetThreeModule to make a FetchEditPassUsecase.
 * That use case becomes a ForgetThreeContract.Presenter, which is written into the activity. The
 * Context is created once per component and then reused; the use case and presenter are rebuilt on
 * every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchEditPassUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ForgetThreeModule;
import com.pelnenex.tag_tree.injector.modules.ForgetThreeModule_FetchEditPassUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ForgetThreeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.ForgetThreeContract;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetThreeActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ForgetThreeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetThreeComponent implements ForgetThreeComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Either the instance passed to the Builder or the default one that build() creates; both the
   * use-case and presenter factories receive it.
   */
  private final ForgetThreeModule forgetThreeModule;

  /**
   * Left unset until initialize runs at the end of the constructor; any get* call before that
   * would throw NullPointerException.
   */
  private Provider<Context> getContextProvider;

  private DaggerForgetThreeComponent(ActivityModule activityModuleParam,
      ForgetThreeModule forgetThreeModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.forgetThreeModule = forgetThreeModuleParam;
    initialize(activityModuleParam, forgetThreeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchEditPassUsecase getFetchEditPassUsecase() {
    // A fresh FetchEditPassUsecase per call; if repository() returns null, checkNotNull throws
    // NullPointerException with this message instead of passing null on.
    return ForgetThreeModule_FetchEditPassUsecaseFactory.fetchEditPassUsecase(
        forgetThreeModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private ForgetThreeContract.Presenter getPresenter() {
    // Evaluates getFetchEditPassUsecase first, so a missing repository stops injection before the
    // activity is changed.
    return ForgetThreeModule_ProvideFactory.provide(forgetThreeModule, getFetchEditPassUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ForgetThreeModule forgetThreeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wrapping in DoubleCheck means the activity module produces the Context once; later get()
    // calls return the cached value.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ForgetThreeActivity activity) {
    // Delegates so the presenter is built fresh on each call; injecting twice replaces the earlier
    // presenter.
    injectForgetThreeActivity(activity);
  }

  private ForgetThreeActivity injectForgetThreeActivity(ForgetThreeActivity instance) {
    ForgetThreeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null, and the last value given to each setter wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ForgetThreeModule forgetThreeModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }
    public Builder activityModule(ActivityModule activityModule) {
       this.activityModule = Preconditions.checkNotNull(activityModule);
       return this;
    }
    public Builder forgetThreeModule(ForgetThreeModule forgetThreeModule) {
       this.forgetThreeModule = Preconditions.checkNotNull(forgetThreeModule);
       return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
       this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
       return this;
    }
    public ForgetThreeComponent build() {
       // Fails with IllegalStateException if no ActivityModule was supplied, because the Context
       // provider depends on it.
       Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
       // A ForgetThreeModule is optional; a default no-argument instance fills the gap.
       if (this.forgetThreeModule == null) {
          this.forgetThreeModule = new ForgetThreeModule();
       }
       // The application component has no default, so leaving it unset makes build() throw
       // IllegalStateException.
       Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
           return new DaggerForgetThreeComponent(activityModule, forgetThreeModule, applicationComponent);
    }
  }
}
