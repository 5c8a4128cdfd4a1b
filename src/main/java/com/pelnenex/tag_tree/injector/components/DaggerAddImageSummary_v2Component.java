/*
 * Builds the presenter for AddImageSummary_v2Activity and sets it on the activity. The Builder
 * requires an ActivityModule and an ApplicationComponent and creates a default
 * AddImageSummary_v2Module when none is given. initialize caches the ActivityModule's Context
 * behind DoubleCheck. Each inject call creates two new use cases from the application repository
 * and that Context, feeds them to the module's provide method, and stores the presenter through
 * the activity's members injector.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageSummary_v2Module;
import com.pelnenex.tag_tree.injector.modules.AddImageSummary_v2Module_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageSummary_v2Module_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageSummary_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddImageSummary_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddImageSummary_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddImageSummary_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddImageSummary_v2Component implements AddImageSummary_v2Component {
  /**
   * Cached by DoubleCheck, so both use cases and every later injection receive the same Context.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Source of the two use-case factories and the presenter factory; build() creates one when none
   * was supplied.
   */
  private final AddImageSummary_v2Module addImageSummary_v2Module;

  private DaggerAddImageSummary_v2Component(
      ActivityModule activityModuleParam,
      AddImageSummary_v2Module addImageSummary_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addImageSummary_v2Module = addImageSummary_v2ModuleParam;
    initialize(activityModuleParam, addImageSummary_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new use case on every call. A null repository from the application component
   * triggers a NullPointerException with the message shown.
   */
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddImageSummary_v2Module_FetchCreateNewArticleUsecaseFactory
        .fetchCreateNewArticleUsecase(
            addImageSummary_v2Module,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddImageSummary_v2Module_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        addImageSummary_v2Module,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * A new presenter and two new use cases are built for each injection, in argument order; only
   * the Context is shared across calls.
   */
  private AddImageSummary_v2Contract.Presenter getPresenter() {
    return AddImageSummary_v2Module_ProvideFactory.provide(
        addImageSummary_v2Module,
        getFetchCreateNewArticleUsecase(),
        getFetchDarftDetail_v2Usecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final AddImageSummary_v2Module addImageSummary_v2Module,
      final ApplicationComponent applicationComponentParam) {
    // The ActivityModule's context factory is called once, on the first get(), and its result is
    // reused afterwards.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddImageSummary_v2Activity activity) {
    // The activity's presenter is assigned only here; calling it again replaces the presenter with
    // a freshly built one.
    injectAddImageSummary_v2Activity(activity);
  }

  private AddImageSummary_v2Activity injectAddImageSummary_v2Activity(
      AddImageSummary_v2Activity instance) {
    AddImageSummary_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddImageSummary_v2Module addImageSummary_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected at once with a NullPointerException; setting again overwrites
      // the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addImageSummary_v2Module(AddImageSummary_v2Module addImageSummary_v2Module) {
      this.addImageSummary_v2Module = Preconditions.checkNotNull(addImageSummary_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AddImageSummary_v2Component build() {
      // Both ActivityModule and ApplicationComponent must be set; ActivityModule is checked first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (addImageSummary_v2Module == null) {
        // The default module is kept in the builder, so later build() calls on it reuse the same
        // instance.
        this.addImageSummary_v2Module = new AddImageSummary_v2Module();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a distinct component with its own cached Context.
      return new DaggerAddImageSummary_v2Component(activityModule, addImageSummary_v2Module, applicationComponent);
    }
  }
}
