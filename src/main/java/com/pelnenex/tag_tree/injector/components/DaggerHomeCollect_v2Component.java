/*
 * Supplies the HomeCollectActivity with a presenter backed by a single FetchHomeCollectUsecase.
 * The Builder must receive an ActivityModule and an ApplicationComponent and creates a
 * HomeCollect_v2Module when none is set. The constructor keeps the module and the component and
 * wraps the activity module's context in a provider that computes it once. Every inject call
 * builds the use case from the application component's repository and that context, passes it
 * through the module to get a presenter, and stores the presenter in the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomeCollect_v2Module;
import com.pelnenex.tag_tree.injector.modules.HomeCollect_v2Module_FetchHomeCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeCollect_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomeCollect_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeCollectActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeCollectActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeCollect_v2Component implements HomeCollect_v2Component {
  /**
   * Created in initialize over ActivityModule's context factory. DoubleCheck makes later get()
   * calls return the Context produced by the first.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Reused for both the use-case factory and the presenter factory, so both see the module that
   * build supplied or defaulted.
   */
  private final HomeCollect_v2Module homeCollect_v2Module;

  private DaggerHomeCollect_v2Component(ActivityModule activityModuleParam,
      HomeCollect_v2Module homeCollect_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homeCollect_v2Module = homeCollect_v2ModuleParam;
    initialize(activityModuleParam, homeCollect_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeCollectUsecase getFetchHomeCollectUsecase() {
    // The repository is requested anew on each call and must be non-null, or NullPointerException
    // is thrown with the stated message. The context comes from the cached provider.
    return HomeCollect_v2Module_FetchHomeCollectUsecaseFactory.fetchHomeCollectUsecase(homeCollect_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HomeCollect_v2Contract.Presenter getPresenter() {
    // The presenter is built from a use case made just for it, so presenters from separate
    // injections do not share a use case.
    return HomeCollect_v2Module_ProvideFactory.provide(homeCollect_v2Module, getFetchHomeCollectUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final HomeCollect_v2Module homeCollect_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HomeCollectActivity homeCollectActivity) {
    // Each injection builds a new presenter; calling inject twice on one activity rebuilds it and
    // stores the second one.
    injectHomeCollectActivity(homeCollectActivity);
  }

  private HomeCollectActivity injectHomeCollectActivity(HomeCollectActivity instance) {
    HomeCollectActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HomeCollect_v2Module homeCollect_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeCollect_v2Module(HomeCollect_v2Module homeCollect_v2Module) {
      // Null is refused with NullPointerException, keeping a null field as the sign that no module
      // was given.
      this.homeCollect_v2Module = Preconditions.checkNotNull(homeCollect_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Order matters for the error: with ActivityModule and ApplicationComponent both unset, the
     * ActivityModule message is the one thrown. A missing HomeCollect_v2Module is filled with a
     * new instance instead.
     */
    public HomeCollect_v2Component build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (homeCollect_v2Module == null) {
        this.homeCollect_v2Module = new HomeCollect_v2Module();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeCollect_v2Component(activityModule, homeCollect_v2Module, applicationComponent);
    }
  }
}
