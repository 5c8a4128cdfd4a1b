/*
 * Wires a ComplainInsActivity to its presenter. The builder gathers an ActivityModule, a
 * ComplainInsModule and an ApplicationComponent. inject() then builds a FetchComplainUsecase from
 * the application's repository and the activity's Context, and hands a presenter made from it to
 * the activity. The Context is resolved once per component and reused, while the use case and
 * presenter are rebuilt on every inject call.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ComplainInsModule;
import com.pelnenex.tag_tree.injector.modules.ComplainInsModule_FetchComplainUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ComplainInsModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.ComplainInsContract;
import com.pelnenex.tag_tree.ui.activity.ComplainInsActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainInsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComplainInsComponent implements ComplainInsComponent {
  /**
   * Not final because initialize() assigns it, after the constructor has stored the other two
   * fields; it stays null until that call.
   */
  private Provider<Context> getContextProvider;

  private final ComplainInsModule complainInsModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Private, so every instance passes through Builder.build(), which has already rejected a
   * missing activity module or application component and filled in a default ComplainInsModule.
   */
  private DaggerComplainInsComponent(ActivityModule activityModuleParam,
      ComplainInsModule complainInsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.complainInsModule = complainInsModuleParam;
    initialize(activityModuleParam, complainInsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchComplainUsecase getFetchComplainUsecase() {
    // Builds a new use case per call. The repository is read from the application component each
    // time, and a null from repository() throws NullPointerException with the message shown
    // instead of reaching the module. The Context comes from the memoized provider.
    return ComplainInsModule_FetchComplainUsecaseFactory.fetchComplainUsecase(complainInsModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Returns a new presenter on every call, so two inject calls on one component give two
   * presenters, each holding its own use case.
   */
  private ComplainInsContract.Presenter getPresenter() {
    return ComplainInsModule_ProvideFactory.provide(complainInsModule, getFetchComplainUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ComplainInsModule complainInsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the factory, so the module's context method runs at most once for this
    // component and later get() calls return that first result.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ComplainInsActivity complainInsActivity) {
    injectComplainInsActivity(complainInsActivity);
  }

  private ComplainInsActivity injectComplainInsActivity(ComplainInsActivity instance) {
    // The presenter is created here, at injection time, not when the component is built.
    ComplainInsActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ComplainInsModule complainInsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder complainInsModule(ComplainInsModule complainInsModule) {
      this.complainInsModule = Preconditions.checkNotNull(complainInsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ComplainInsComponent build() {
      // Throws IllegalStateException naming ActivityModule when activityModule() was never called.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The complain module is optional: a default instance is made when the caller set none,
      // unlike the other two inputs.
      if (complainInsModule == null) {
        this.complainInsModule = new ComplainInsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerComplainInsComponent(activityModule, complainInsModule, applicationComponent);
    }
  }
}
