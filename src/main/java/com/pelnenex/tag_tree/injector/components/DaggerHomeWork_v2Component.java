/*
 * Builds the presenter for HomeWork_v2Fragment from three use cases and sets it on the fragment
 * whenever inject is called. The Builder requires an ActivityModule and an ApplicationComponent;
 * the HomeWork_v2Module is created with its no-argument constructor when not given. The
 * constructor stores those inputs and then lets initialize set up one cached Context provider. All
 * three use cases share that Context and take the repository returned by the application component
 * at the moment they are built.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomeWork_v2Module;
import com.pelnenex.tag_tree.injector.modules.HomeWork_v2Module_FetchHomeCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeWork_v2Module_FetchHomeLogWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeWork_v2Module_FetchHomeWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeWork_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomeWork_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeWork_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeWork_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeWork_v2Component implements HomeWork_v2Component {
  private final ApplicationComponent applicationComponent;

  private final HomeWork_v2Module homeWork_v2Module;

  /**
   * Assigned in initialize; the DoubleCheck wrapper returns the same Context on every get() after
   * the first.
   */
  private Provider<Context> getContextProvider;

  private DaggerHomeWork_v2Component(
      ActivityModule activityModuleParam,
      HomeWork_v2Module homeWork_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homeWork_v2Module = homeWork_v2ModuleParam;
    // Runs last in the constructor so the context provider exists before any getter can be reached
    // through inject.
    initialize(activityModuleParam, homeWork_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeWorkUsecase getFetchHomeWorkUsecase() {
    // A null repository raises NullPointerException with the quoted message instead of building
    // the use case with null.
    return HomeWork_v2Module_FetchHomeWorkUsecaseFactory.fetchHomeWorkUsecase(homeWork_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeCollectUsecase getFetchHomeCollectUsecase() {
    return HomeWork_v2Module_FetchHomeCollectUsecaseFactory.fetchHomeCollectUsecase(homeWork_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeLogWorkUsecase getFetchHomeLogWorkUsecase() {
    return HomeWork_v2Module_FetchHomeLogWorkUsecaseFactory.fetchHomeLogWorkUsecase(homeWork_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HomeWork_v2Contract.Presenter getPresenter() {
    // Arguments follow provide's parameter order: work, collect, log-work. The three getters run
    // left to right, each asking the application component for the repository again.
    return HomeWork_v2Module_ProvideFactory.provide(homeWork_v2Module, getFetchHomeWorkUsecase(), getFetchHomeCollectUsecase(), getFetchHomeLogWorkUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final HomeWork_v2Module homeWork_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HomeWork_v2Fragment fragment) {
    injectHomeWork_v2Fragment(fragment);
  }

  private HomeWork_v2Fragment injectHomeWork_v2Fragment(HomeWork_v2Fragment instance) {
    // A fresh presenter is created for each injected fragment, so two fragments injected by one
    // component never share a presenter, though they share the Context.
    HomeWork_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private HomeWork_v2Module homeWork_v2Module;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder homeWork_v2Module(HomeWork_v2Module homeWork_v2Module) {
      this.homeWork_v2Module = Preconditions.checkNotNull(homeWork_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public HomeWork_v2Component build() {
      // The activity module is validated first, then the module default is filled in, then the
      // application component is validated; a missing required input gives IllegalStateException
      // naming its class.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (homeWork_v2Module == null) {
        this.homeWork_v2Module = new HomeWork_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomeWork_v2Component(activityModule, homeWork_v2Module, applicationComponent);
    }
  }
}
