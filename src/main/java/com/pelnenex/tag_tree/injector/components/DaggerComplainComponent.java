/*
 * Builds the presenter for ComplainWorkActivity from a single FetchComplainUsecase. The Builder
 * requires an ActivityModule and an ApplicationComponent; ComplainModule is optional and defaults
 * to a new instance. The component keeps the module and application component and memoizes the
 * activity Context. Each inject builds the usecase from the repository and that Context, passes it
 * to the module's provide method, and sets the presenter on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ComplainModule;
import com.pelnenex.tag_tree.injector.modules.ComplainModule_FetchComplainUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ComplainModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.ComplainContract;
import com.pelnenex.tag_tree.ui.activity.ComplainWorkActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainWorkActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComplainComponent implements ComplainComponent {
  /**
   * Non-final because initialize assigns it; the usecase getter depends on it already being set.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final ComplainModule complainModule;

  private DaggerComplainComponent(ActivityModule activityModuleParam,
      ComplainModule complainModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.complainModule = complainModuleParam;
    initialize(activityModuleParam, complainModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchComplainUsecase getFetchComplainUsecase() {
    // Calls repository() on every injection; a null return throws NullPointerException with this
    // message.
    return ComplainModule_FetchComplainUsecaseFactory.fetchComplainUsecase(complainModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private ComplainContract.Presenter getPresenter() {
    // Not cached: each call yields a new usecase and presenter, so two injections call
    // repository() twice.
    return ComplainModule_ProvideFactory.provide(complainModule, getFetchComplainUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ComplainModule complainModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the ActivityModule context factory run only on the first get(); later
    // calls reuse its Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ComplainWorkActivity activity) {
    injectComplainWorkActivity(activity);
  }

  private ComplainWorkActivity injectComplainWorkActivity(ComplainWorkActivity instance) {
    // Sets a fresh presenter each time, replacing any previous one on the activity.
    ComplainWorkActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ComplainModule complainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder complainModule(ComplainModule complainModule) {
      this.complainModule = Preconditions.checkNotNull(complainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ComplainComponent build() {
      // Missing ActivityModule or ApplicationComponent throws IllegalStateException;
      // ActivityModule is checked first.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // ComplainModule is optional; a no-argument instance is used when none was supplied.
      if (complainModule == null) {
        this.complainModule = new ComplainModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerComplainComponent(activityModule, complainModule, applicationComponent);
    }
  }
}
