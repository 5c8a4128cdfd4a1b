/*
 * Supplies ComplainUser_v2Activity with its presenter. Builder collects an ActivityModule, a
 * ComplainUserModule and an ApplicationComponent, then build() checks them and creates the
 * component. Each inject call builds a FetchComplainUsecase from the application's repository and
 * a Context, wraps it in a new presenter through ComplainUserModule, and stores that presenter on
 * the activity. The Context is looked up once and shared by every use case this component later
 * creates.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ComplainUserModule;
import com.pelnenex.tag_tree.injector.modules.ComplainUserModule_FetchComplainUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ComplainUserModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.ComplainUserContract;
import com.pelnenex.tag_tree.ui.activity.ComplainUser_v2Activity;
import com.pelnenex.tag_tree.ui.activity.ComplainUser_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComplainUserComponent implements ComplainUserComponent {
  /**
   * Assigned by initialize(), not in the field declaration, which is why it cannot be final; the
   * constructor stores the other fields before calling initialize().
   */
  private Provider<Context> getContextProvider;

  private final ComplainUserModule complainUserModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Reachable only from Builder.build(), so both modules and the application component are
   * non-null by the time they arrive here.
   */
  private DaggerComplainUserComponent(ActivityModule activityModuleParam,
      ComplainUserModule complainUserModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.complainUserModule = complainUserModuleParam;
    initialize(activityModuleParam, complainUserModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchComplainUsecase getFetchComplainUsecase() {
    // The use case is not cached: each call asks the application component for its repository
    // again, and a null repository ends in NullPointerException carrying the quoted message. The
    // Context passed alongside it is the single memoized instance.
    return ComplainUserModule_FetchComplainUsecaseFactory.fetchComplainUsecase(complainUserModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Builds the use case first, then the presenter around it; nothing here is kept, so repeated
   * calls give distinct objects.
   */
  private ComplainUserContract.Presenter getPresenter() {
    return ComplainUserModule_ProvideFactory.provide(complainUserModule, getFetchComplainUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ComplainUserModule complainUserModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wrapping the factory in DoubleCheck makes the first get() compute the Context and every
    // later get() return that same object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ComplainUser_v2Activity complainUser_v2Activity) {
    injectComplainUser_v2Activity(complainUser_v2Activity);
  }

  private ComplainUser_v2Activity injectComplainUser_v2Activity(ComplainUser_v2Activity instance) {
    // Each injection receives its own fresh presenter.
    ComplainUser_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ComplainUserModule complainUserModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused at once with NullPointerException, so a null never reaches build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder complainUserModule(ComplainUserModule complainUserModule) {
      this.complainUserModule = Preconditions.checkNotNull(complainUserModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ComplainUserComponent build() {
      // Missing ActivityModule fails here with IllegalStateException before any module default is
      // applied.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // If complainUserModule() was skipped, a default ComplainUserModule is created, so this
      // module never blocks build().
      if (complainUserModule == null) {
        this.complainUserModule = new ComplainUserModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerComplainUserComponent(activityModule, complainUserModule, applicationComponent);
    }
  }
}
