/*
 * Connects PersonalHomepageActivity to its presenter. The Builder takes an ActivityModule, an
 * ApplicationComponent and an optional PersonalHomeModule, and build() creates this component.
 * Each inject() then builds a FetchPersonalHomeUsecase from the repository and the memoized
 * activity Context, wraps it in a new presenter, and stores that presenter on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPersonalHomeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PersonalHomeModule;
import com.pelnenex.tag_tree.injector.modules.PersonalHomeModule_FetchPersonalHomeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PersonalHomeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PersonalHomeContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PersonalHomepageActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PersonalHomepageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalHomeComponent implements PersonalHomeComponent {
  /**
   * Supplies the repository on every use-case build. It is looked up again each time rather than
   * kept here.
   */
  private final ApplicationComponent applicationComponent;

  private final PersonalHomeModule personalHomeModule;

  /**
   * Set by initialize() inside the constructor, before any getter can use it.
   */
  private Provider<Context> getContextProvider;

  private DaggerPersonalHomeComponent(ActivityModule activityModuleParam,
      PersonalHomeModule personalHomeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.personalHomeModule = personalHomeModuleParam;
    initialize(activityModuleParam, personalHomeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchPersonalHomeUsecase getFetchPersonalHomeUsecase() {
    // A null repository from the application component throws NullPointerException with this
    // message. Otherwise a new use case is returned on each call.
    return PersonalHomeModule_FetchPersonalHomeUsecaseFactory.fetchPersonalHomeUsecase(personalHomeModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private PersonalHomeContract.Presenter getPresenter() {
    // Each presenter receives its own use case instance, built just before this call.
    return PersonalHomeModule_ProvideFactory.provide(personalHomeModule, getFetchPersonalHomeUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final PersonalHomeModule personalHomeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wrapping in DoubleCheck means the ActivityModule supplies the Context once, and later get()
    // calls return that same object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PersonalHomepageActivity activity) {
    // Repeated calls give the activity a different presenter each time, replacing the earlier one.
    injectPersonalHomepageActivity(activity);
  }

  private PersonalHomepageActivity injectPersonalHomepageActivity(
      PersonalHomepageActivity instance) {
    PersonalHomepageActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PersonalHomeModule personalHomeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder personalHomeModule(PersonalHomeModule personalHomeModule) {
      this.personalHomeModule = Preconditions.checkNotNull(personalHomeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PersonalHomeComponent build() {
      // build() throws IllegalStateException if ActivityModule or ApplicationComponent is missing.
      // PersonalHomeModule is optional and defaults to a new instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (personalHomeModule == null) {
        this.personalHomeModule = new PersonalHomeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPersonalHomeComponent(activityModule, personalHomeModule, applicationComponent);
    }
  }
}
