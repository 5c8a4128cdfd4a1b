/*
 * Supplies AddWarn_v2Activity with its presenter. The Builder requires an ActivityModule and an
 * ApplicationComponent and substitutes a default AddWarning_v2Module, then the constructor
 * memoizes the activity module's Context. On each inject, an article-creation use case and a
 * draft-detail use case are built from the application component's repository and the cached
 * Context, combined through the module's provide method, and the resulting presenter is assigned
 * to the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddWarning_v2Module;
import com.pelnenex.tag_tree.injector.modules.AddWarning_v2Module_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddWarning_v2Module_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddWarning_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddWarning_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddWarn_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddWarn_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddWarning_v2Component implements AddWarning_v2Component {
  private final ApplicationComponent applicationComponent;

  private final AddWarning_v2Module addWarning_v2Module;

  /**
   * Assigned once by initialize inside the constructor and shared by both use-case getters; it is
   * not final because it is set outside the field declaration.
   */
  private Provider<Context> getContextProvider;

  private DaggerAddWarning_v2Component(
      ActivityModule activityModuleParam,
      AddWarning_v2Module addWarning_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addWarning_v2Module = addWarning_v2ModuleParam;
    initialize(activityModuleParam, addWarning_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new instance per call. It passes the module, a repository checked against null
   * (which throws NullPointerException with the message below if absent) and the cached Context.
   */
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddWarning_v2Module_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(
        addWarning_v2Module,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Mirrors the article-creation getter: a fresh instance, a null-checked repository and the same
   * Context.
   */
  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddWarning_v2Module_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        addWarning_v2Module,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The arguments follow the provide method's parameter order, with article creation first and
   * draft detail second. Two repository() reads happen per presenter.
   */
  private AddWarning_v2Contract.Presenter getPresenter() {
    return AddWarning_v2Module_ProvideFactory.provide(
        addWarning_v2Module, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final AddWarning_v2Module addWarning_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoized with DoubleCheck, so the Context factory is consulted only on the first get(), and
    // every use case from this component receives that one Context.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddWarn_v2Activity activity) {
    injectAddWarn_v2Activity(activity);
  }

  private AddWarn_v2Activity injectAddWarn_v2Activity(AddWarn_v2Activity instance) {
    // Supplies a freshly built presenter, so nothing from an earlier injection is shared apart
    // from the Context.
    AddWarn_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddWarning_v2Module addWarning_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addWarning_v2Module(AddWarning_v2Module addWarning_v2Module) {
      this.addWarning_v2Module = Preconditions.checkNotNull(addWarning_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Rejects a missing ActivityModule or ApplicationComponent with IllegalStateException. An
     * absent AddWarning_v2Module is created with its no-argument constructor and kept on the
     * builder, so repeated build() calls share that instance.
     */
    public AddWarning_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (addWarning_v2Module == null) {
        this.addWarning_v2Module = new AddWarning_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddWarning_v2Component(
          activityModule, addWarning_v2Module, applicationComponent);
    }
  }
}
