/*
 * Builds the objects that give StyleLibraryFragment its StyleLibraryFragmentContract.Presenter.
 * The Builder requires an ActivityModule and the ApplicationComponent, and it creates a default
 * StyleLibraryFragmenModule when none is supplied. Construction stores the module and component,
 * then turns the activity's context factory into a provider that caches its first result. On
 * inject, the context and the repository are passed into the FetchStyleLibraryFragmentUsecase
 * factory, its result feeds the presenter factory, and the presenter is written into the fragment.
 * The context lookup happens at most once per component. The repository lookup and both factory
 * calls happen once per inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStyleLibraryFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.StyleLibraryFragmenModule;
import com.pelnenex.tag_tree.injector.modules.StyleLibraryFragmenModule_ProvideFetchStyleLibraryFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.StyleLibraryFragmenModule_ProvideStyleLibraryFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.StyleLibraryFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.tongren.StyleLibraryFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.StyleLibraryFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStyleLibraryFragmentComponent implements StyleLibraryFragmentComponent {
  /**
   * Source of the repository for each usecase build; nothing here stores the repository itself.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Passed to both module factory methods so they run against the same module instance.
   */
  private final StyleLibraryFragmenModule styleLibraryFragmenModule;

  /**
   * Filled in by initialize; getFetchStyleLibraryFragmentUsecase calls get on it, so it must be
   * assigned before any inject.
   */
  private Provider<Context> getContextProvider;

  private DaggerStyleLibraryFragmentComponent(
      ActivityModule activityModuleParam,
      StyleLibraryFragmenModule styleLibraryFragmenModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.styleLibraryFragmenModule = styleLibraryFragmenModuleParam;
    // Runs at the end of the constructor so the provider exists before the builder hands the
    // component out.
    initialize(activityModuleParam, styleLibraryFragmenModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchStyleLibraryFragmentUsecase getFetchStyleLibraryFragmentUsecase() {
    return StyleLibraryFragmenModule_ProvideFetchStyleLibraryFragmentUsecaseFactory.provideFetchStyleLibraryFragmentUsecase(
        styleLibraryFragmenModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private StyleLibraryFragmentContract.Presenter getPresenter() {
    // getFetchStyleLibraryFragmentUsecase is called inside this expression, so the usecase is
    // built before the presenter factory runs.
    return StyleLibraryFragmenModule_ProvideStyleLibraryFragmentPresenterFactory.provideStyleLibraryFragmentPresenter(
        styleLibraryFragmenModule, getFetchStyleLibraryFragmentUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final StyleLibraryFragmenModule styleLibraryFragmenModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context ActivityModule returns, and later injections reuse that
    // object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(StyleLibraryFragment fragment) {
    injectStyleLibraryFragment(fragment);
  }

  private StyleLibraryFragment injectStyleLibraryFragment(StyleLibraryFragment instance) {
    // A new usecase and presenter are built for this call and stored in the fragment's presenter
    // field.
    StyleLibraryFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * 建造者模式，当创建的对象构造函数过多的时候，可以使用建造者模式，在需要赋值的set方法上上返回本类
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private StyleLibraryFragmenModule styleLibraryFragmenModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, not later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder styleLibraryFragmenModule(StyleLibraryFragmenModule styleLibraryFragmenModule) {
      this.styleLibraryFragmenModule = Preconditions.checkNotNull(styleLibraryFragmenModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public StyleLibraryFragmentComponent build() {
      // build throws IllegalStateException if activityModule is unset; applicationComponent is
      // checked the same way before construction.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // StyleLibraryFragmenModule is optional; when absent, an instance from its no-argument
      // constructor is used.
      if (styleLibraryFragmenModule == null) {
        this.styleLibraryFragmenModule = new StyleLibraryFragmenModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStyleLibraryFragmentComponent(activityModule, styleLibraryFragmenModule, applicationComponent);
    }
  }
}
