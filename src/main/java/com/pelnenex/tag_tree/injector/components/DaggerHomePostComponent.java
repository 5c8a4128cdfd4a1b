/*
 * Builds the presenter for HomePostFragment and stores it in the fragment on each inject call. The
 * Builder requires an ActivityModule and an ApplicationComponent, and defaults the HomePostModule.
 * The presenter is built from a single use case made from the application's repository and the
 * activity Context, which is cached once per component.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePostUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomePostModule;
import com.pelnenex.tag_tree.injector.modules.HomePostModule_FetchHomeWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePostModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomePostContract;
import com.pelnenex.tag_tree.ui.fragment.mine.HomePostFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.HomePostFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomePostComponent implements HomePostComponent {
  private final ApplicationComponent applicationComponent;

  private final HomePostModule homePostModule;

  /**
   * Memoizing provider, so the ActivityModule context factory runs only on the first get().
   */
  private Provider<Context> getContextProvider;

  private DaggerHomePostComponent(
      ActivityModule activityModuleParam,
      HomePostModule homePostModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homePostModule = homePostModuleParam;
    initialize(activityModuleParam, homePostModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomePostUsecase getFetchHomePostUsecase() {
    // The module's fetchHomeWorkUsecase factory yields a FetchHomePostUsecase here. A null
    // repository raises NullPointerException with the quoted message before the factory runs.
    return HomePostModule_FetchHomeWorkUsecaseFactory.fetchHomeWorkUsecase(homePostModule,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HomePostContract.Presenter getPresenter() {
    // Each call makes a new use case and a new presenter; nothing is cached except the Context.
    return HomePostModule_ProvideFactory.provide(homePostModule, getFetchHomePostUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final HomePostModule homePostModuleParam, final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HomePostFragment fragment) {
    injectHomePostFragment(fragment);
  }

  private HomePostFragment injectHomePostFragment(HomePostFragment instance) {
    HomePostFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private HomePostModule homePostModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder homePostModule(HomePostModule homePostModule) {
      this.homePostModule = Preconditions.checkNotNull(homePostModule);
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

    public HomePostComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Left unset, the module is replaced with a default instance, while the activity module and
      // application component remain mandatory and throw IllegalStateException when absent.
      if (homePostModule == null) {
        this.homePostModule = new HomePostModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomePostComponent(activityModule, homePostModule, applicationComponent);
    }
  }
}
