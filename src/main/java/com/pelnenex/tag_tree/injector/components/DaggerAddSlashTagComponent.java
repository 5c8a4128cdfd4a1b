/*
 * Supplies AddArticleTag_SlashFragment with its presenter. The Builder gathers an ActivityModule,
 * an optional AddSlashTagModule and an ApplicationComponent, and build() passes them to the
 * private constructor, which keeps the module and application component and memoizes the activity
 * module's Context. On each inject, four use cases are created from the application component's
 * repository and that single Context, handed to the module's provide method, and the resulting
 * presenter is set on the fragment. Nothing but the Context survives between injections.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddSlashTagModule;
import com.pelnenex.tag_tree.injector.modules.AddSlashTagModule_FetchCheckFreeTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddSlashTagModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddSlashTagModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddSlashTagModule_FetchSearchActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddSlashTagModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddSlashTagContract;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_SlashFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_SlashFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddSlashTagComponent implements AddSlashTagComponent {
  private final ApplicationComponent applicationComponent;

  private final AddSlashTagModule addSlashTagModule;

  /**
   * Set only by initialize, which the constructor calls, so it is non-null whenever a use-case
   * getter reads it.
   */
  private Provider<Context> getContextProvider;

  private DaggerAddSlashTagComponent(
      ActivityModule activityModuleParam,
      AddSlashTagModule addSlashTagModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addSlashTagModule = addSlashTagModuleParam;
    initialize(activityModuleParam, addSlashTagModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new search use case per call. repository() is checked for null before the module
   * factory sees it, so a null return fails here with NullPointerException rather than inside the
   * module.
   */
  private FetchSlahRedTagSearchUsecase getFetchSlahRedTagSearchUsecase() {
    return AddSlashTagModule_FetchSearchActivityUsecaseFactory.fetchSearchActivityUsecase(
        addSlashTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Follows the same pattern as the search getter: a fresh instance, a null-checked repository and
   * the shared Context.
   */
  private FetchCheckFreeTagUsecase getFetchCheckFreeTagUsecase() {
    return AddSlashTagModule_FetchCheckFreeTagUsecaseFactory.fetchCheckFreeTagUsecase(
        addSlashTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddSlashTagModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(
        addSlashTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddSlashTagModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        addSlashTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The order of the four getters must match the parameters of the module's provide method. Each
   * presenter costs four repository() reads, so three injections mean twelve.
   */
  private AddSlashTagContract.Presenter getPresenter() {
    return AddSlashTagModule_ProvideFactory.provide(
        addSlashTagModule,
        getFetchSlahRedTagSearchUsecase(),
        getFetchCheckFreeTagUsecase(),
        getFetchCreateNewArticleUsecase(),
        getFetchDarftDetail_v2Usecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final AddSlashTagModule addSlashTagModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The DoubleCheck wrapper makes the Context factory run once, on the first get(), and then
    // return that same Context to every later use case of this component.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddArticleTag_SlashFragment fragment) {
    injectAddArticleTag_SlashFragment(fragment);
  }

  private AddArticleTag_SlashFragment injectAddArticleTag_SlashFragment(
      AddArticleTag_SlashFragment instance) {
    // Builds a new presenter for every injection, so a fragment injected twice receives a second,
    // independent presenter.
    AddArticleTag_SlashFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddSlashTagModule addSlashTagModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addSlashTagModule(AddSlashTagModule addSlashTagModule) {
      this.addSlashTagModule = Preconditions.checkNotNull(addSlashTagModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if the activity module or application component was never
     * supplied. A missing AddSlashTagModule is replaced by a default instance and stored back on
     * the builder, so repeated build() calls share it.
     */
    public AddSlashTagComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (addSlashTagModule == null) {
        this.addSlashTagModule = new AddSlashTagModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddSlashTagComponent(
          activityModule, addSlashTagModule, applicationComponent);
    }
  }
}
