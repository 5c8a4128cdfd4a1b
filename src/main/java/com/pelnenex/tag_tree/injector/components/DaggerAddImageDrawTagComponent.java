/*
 * Builds the presenter for AddImageTag_DrawFragment and sets it on the fragment. Builder collects
 * an ActivityModule, an AddImageDrawTagModule and an ApplicationComponent, and build() creates the
 * component, whose initialize step wraps the ActivityModule's context factory in a caching
 * provider. Each inject call runs getPresenter, which asks the module for five use cases and
 * passes them to the module's provide method. Each use case is made from the application
 * component's repository and the one cached Context, and the presenter reaches the fragment
 * through its members injector.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule_FetchCheckFreeTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule_FetchDrawAddBottomTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule_FetchDrawAddTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageDrawTagModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddImageDrawTagContract;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddImageTag_DrawFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddImageTag_DrawFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddImageDrawTagComponent implements AddImageDrawTagComponent {
  /**
   * Assigned in initialize and memoized by DoubleCheck, so every use case this component builds
   * receives the same Context instance.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Holds the factory methods for each use case and for the presenter; build() supplies a default
   * instance when none was set.
   */
  private final AddImageDrawTagModule addImageDrawTagModule;

  private DaggerAddImageDrawTagComponent(
      ActivityModule activityModuleParam,
      AddImageDrawTagModule addImageDrawTagModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addImageDrawTagModule = addImageDrawTagModuleParam;
    initialize(activityModuleParam, addImageDrawTagModuleParam, applicationComponentParam);
  }

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call with no caching. The repository must be non-null, or
   * checkNotNull throws a NullPointerException with the message shown. The Context comes from the
   * shared cached provider.
   */
  private FetchDrawAddTagUsecase getFetchDrawAddTagUsecase() {
    return AddImageDrawTagModule_FetchDrawAddTagUsecaseFactory.fetchDrawAddTagUsecase(
        addImageDrawTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchDrawAddBottomTagUsecase getFetchDrawAddBottomTagUsecase() {
    return AddImageDrawTagModule_FetchDrawAddBottomTagUsecaseFactory
        .fetchDrawAddBottomTagUsecase(
            addImageDrawTagModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchCheckFreeTagUsecase getFetchCheckFreeTagUsecase() {
    return AddImageDrawTagModule_FetchCheckFreeTagUsecaseFactory.fetchCheckFreeTagUsecase(
        addImageDrawTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddImageDrawTagModule_FetchCreateNewArticleUsecaseFactory
        .fetchCreateNewArticleUsecase(
            addImageDrawTagModule,
            Preconditions.checkNotNull(
                applicationComponent.repository(),
                "Cannot return null from a non-@Nullable component method"),
            getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddImageDrawTagModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        addImageDrawTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Creates a new presenter on each call and evaluates the five use-case getters in argument
   * order. One inject call therefore queries applicationComponent.repository() five times, while
   * the Context factory runs at most once for the component's lifetime.
   */
  private AddImageDrawTagContract.Presenter getPresenter() {
    return AddImageDrawTagModule_ProvideFactory.provide(
        addImageDrawTagModule,
        getFetchDrawAddTagUsecase(),
        getFetchDrawAddBottomTagUsecase(),
        getFetchCheckFreeTagUsecase(),
        getFetchCreateNewArticleUsecase(),
        getFetchDarftDetail_v2Usecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final AddImageDrawTagModule addImageDrawTagModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck keeps the first Context the ActivityModule factory returns, so later get() calls
    // reuse it.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddImageTag_DrawFragment fragment) {
    // Calling this twice on one fragment replaces its presenter with a second, newly built one
    // that has new use cases.
    injectAddImageTag_DrawFragment(fragment);
  }

  private AddImageTag_DrawFragment injectAddImageTag_DrawFragment(
      AddImageTag_DrawFragment instance) {
    AddImageTag_DrawFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * ActivityModule and ApplicationComponent are mandatory; the AddImageDrawTagModule is optional.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AddImageDrawTagModule addImageDrawTagModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with a NullPointerException; calling a setter again replaces
      // the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addImageDrawTagModule(AddImageDrawTagModule addImageDrawTagModule) {
      this.addImageDrawTagModule = Preconditions.checkNotNull(addImageDrawTagModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AddImageDrawTagComponent build() {
      // Checked first, so when both required inputs are missing the exception names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default module is stored in the builder, so a second build() on the same builder
      // reuses that module instance.
      if (addImageDrawTagModule == null) {
        this.addImageDrawTagModule = new AddImageDrawTagModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a separate component, and so a separate cached Context, even when the
      // builder is reused.
      return new DaggerAddImageDrawTagComponent(activityModule, addImageDrawTagModule, applicationComponent);
    }
  }
}
