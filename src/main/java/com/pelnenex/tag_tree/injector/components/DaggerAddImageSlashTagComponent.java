/*
 * Builds the presenter for AddImageTag_SlashFragment and sets it on the fragment. The Builder
 * requires an ActivityModule and an ApplicationComponent and creates an AddImageSlashTagModule
 * when none is given. The constructor stores the module and application component, then initialize
 * sets up a caching Context provider. On inject, getPresenter builds four fresh use cases from the
 * repository and that Context and passes them to the module's provide method; the presenter is
 * handed to the fragment's members injector.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageSlashTagModule;
import com.pelnenex.tag_tree.injector.modules.AddImageSlashTagModule_FetchCheckFreeTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageSlashTagModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageSlashTagModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageSlashTagModule_FetchSearchActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageSlashTagModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddImageSlashTagContract;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddImageTag_SlashFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddImageTag_SlashFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddImageSlashTagComponent implements AddImageSlashTagComponent {
  /**
   * Set once in initialize; DoubleCheck caches the Context, so all use cases built by this
   * component share one instance.
   */
  private Provider<Context> getContextProvider;

  /**
   * Queried for its repository each time a use case is built; the repository itself is not stored
   * here.
   */
  private final ApplicationComponent applicationComponent;

  private final AddImageSlashTagModule addImageSlashTagModule;

  private DaggerAddImageSlashTagComponent(
      ActivityModule activityModuleParam,
      AddImageSlashTagModule addImageSlashTagModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addImageSlashTagModule = addImageSlashTagModuleParam;
    // Runs after both fields are assigned, so the component is fully usable when the constructor
    // returns.
    initialize(activityModuleParam, addImageSlashTagModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Despite the getter's name, the instance comes from the module's fetchSearchActivityUsecase
   * factory method. A fresh object is built per call from the null-checked repository and the
   * cached Context.
   */
  private FetchSlahRedTagSearchUsecase getFetchSlahRedTagSearchUsecase() {
    return AddImageSlashTagModule_FetchSearchActivityUsecaseFactory.fetchSearchActivityUsecase(
        addImageSlashTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Same per-call construction: a null repository throws a NullPointerException carrying the
   * message shown.
   */
  private FetchCheckFreeTagUsecase getFetchCheckFreeTagUsecase() {
    return AddImageSlashTagModule_FetchCheckFreeTagUsecaseFactory.fetchCheckFreeTagUsecase(
        addImageSlashTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddImageSlashTagModule_FetchCreateNewArticleUsecaseFactory
        .fetchCreateNewArticleUsecase(
            addImageSlashTagModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddImageSlashTagModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        addImageSlashTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Each call builds a new presenter and evaluates its four use-case getters left to right. One
   * injection asks the application component for its repository four times but obtains the Context
   * factory's value only once per component.
   */
  private AddImageSlashTagContract.Presenter getPresenter() {
    return AddImageSlashTagModule_ProvideFactory.provide(
        addImageSlashTagModule,
        getFetchSlahRedTagSearchUsecase(),
        getFetchCheckFreeTagUsecase(),
        getFetchCreateNewArticleUsecase(),
        getFetchDarftDetail_v2Usecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final AddImageSlashTagModule addImageSlashTagModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps the module's context factory so the factory runs on the first get() and
    // its result is reused afterwards.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddImageTag_SlashFragment fragment) {
    // The fragment's presenter is set only here; each call installs a newly built presenter.
    injectAddImageTag_SlashFragment(fragment);
  }

  private AddImageTag_SlashFragment injectAddImageTag_SlashFragment(
      AddImageTag_SlashFragment instance) {
    AddImageTag_SlashFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddImageSlashTagModule addImageSlashTagModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull rejects a null module immediately; the last value set wins.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addImageSlashTagModule(AddImageSlashTagModule addImageSlashTagModule) {
      this.addImageSlashTagModule = Preconditions.checkNotNull(addImageSlashTagModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AddImageSlashTagComponent build() {
      // The ActivityModule check comes first, so its message appears when both required inputs are
      // absent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The created default is written back into the builder, so repeated build() calls share it.
      if (addImageSlashTagModule == null) {
        this.addImageSlashTagModule = new AddImageSlashTagModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Every build() produces an independent component with its own cached Context.
      return new DaggerAddImageSlashTagComponent(activityModule, addImageSlashTagModule, applicationComponent);
    }
  }
}
