/*
 * Supplies AddSummary_v2Activity with its presenter. The Builder requires an ActivityModule and an
 * ApplicationComponent and defaults AddSummary_v2Module, then the constructor memoizes the
 * activity module's Context. Each inject call creates an article-creation use case and a
 * draft-detail use case from the application component's repository and that Context, gives both
 * to the module's provide method, and sets the resulting presenter on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddSummary_v2Module;
import com.pelnenex.tag_tree.injector.modules.AddSummary_v2Module_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddSummary_v2Module_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddSummary_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddSummary_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddSummary_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddSummary_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddSummary_v2Component implements AddSummary_v2Component {
  private final ApplicationComponent applicationComponent;

  private final AddSummary_v2Module addSummary_v2Module;

  /**
   * Holds the memoized Context. It is written once by initialize during construction and read by
   * both use-case getters.
   */
  private Provider<Context> getContextProvider;

  private DaggerAddSummary_v2Component(
      ActivityModule activityModuleParam,
      AddSummary_v2Module addSummary_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addSummary_v2Module = addSummary_v2ModuleParam;
    initialize(activityModuleParam, addSummary_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new use case each call. The repository is null-checked before use, so a null from
   * repository() throws NullPointerException here with the message below.
   */
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddSummary_v2Module_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(
        addSummary_v2Module,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Same construction as the article-creation getter, with a null-checked repository and the one
   * shared Context.
   */
  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddSummary_v2Module_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        addSummary_v2Module,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The create-article use case is built first and the draft-detail use case second, matching the
   * provide method's parameter order. Each presenter triggers two repository() reads.
   */
  private AddSummary_v2Contract.Presenter getPresenter() {
    return AddSummary_v2Module_ProvideFactory.provide(
        addSummary_v2Module, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final AddSummary_v2Module addSummary_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider caches the first Context obtained, so every later get() on this
    // component returns that same object.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddSummary_v2Activity activity) {
    injectAddSummary_v2Activity(activity);
  }

  private AddSummary_v2Activity injectAddSummary_v2Activity(AddSummary_v2Activity instance) {
    // Each injection builds a new presenter and two new use cases. Injecting the same activity
    // twice replaces its presenter with a new one.
    AddSummary_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddSummary_v2Module addSummary_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addSummary_v2Module(AddSummary_v2Module addSummary_v2Module) {
      this.addSummary_v2Module = Preconditions.checkNotNull(addSummary_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if ActivityModule or ApplicationComponent is missing.
     * AddSummary_v2Module defaults to a new instance, which is stored back on the builder, so it
     * is reused if build() is called again.
     */
    public AddSummary_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (addSummary_v2Module == null) {
        this.addSummary_v2Module = new AddSummary_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddSummary_v2Component(
          activityModule, addSummary_v2Module, applicationComponent);
    }
  }
}
