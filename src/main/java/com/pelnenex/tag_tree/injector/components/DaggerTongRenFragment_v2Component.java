/*
 * Puts together the presenter for NewParentTongRen_v2Fragment from four use cases: banner,
 * tag-tree activity, look-around load and hidden-do. It injects that presenter into the fragment.
 * The Builder must receive an ActivityModule and an ApplicationComponent, while a
 * TongRenFragment_v2Module is optional and defaults to a new instance. Every use case is made by a
 * TongRenFragment_v2Module factory from the application component's repository and one shared
 * Context, which is memoized per component. The presenter factory then takes all four use cases in
 * a fixed order. Apart from the Context nothing is kept, so each injection builds a new object
 * graph.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.TongRenFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.TongRenFragment_v2Module_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TongRenFragment_v2Module_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TongRenFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.injector.modules.TongRenFragment_v2Module_ProvideFetchLookAroundLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TongRenFragment_v2Module_ProvideFetchTagTreeActivityUsecaseFactory;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.tongren.NewParentTongRen_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.NewParentTongRen_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTongRenFragment_v2Component implements TongRenFragment_v2Component {
  /**
   * Assigned in initialize after the final fields are set. Every use-case getter calls get() on
   * it, so they all receive the same Context.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final TongRenFragment_v2Module tongRenFragment_v2Module;

  private DaggerTongRenFragment_v2Component(
      ActivityModule activityModuleParam,
      TongRenFragment_v2Module tongRenFragment_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    // The module and application component are kept here because the getters read them each time a
    // presenter is built.
    this.applicationComponent = applicationComponentParam;
    this.tongRenFragment_v2Module = tongRenFragment_v2ModuleParam;
    initialize(activityModuleParam, tongRenFragment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBannerUsecase getFetchBannerUsecase() {
    // A null repository from the application component throws NullPointerException with this
    // message, so a use case never receives null.
    return TongRenFragment_v2Module_FetchBannerUsecaseFactory.fetchBannerUsecase((tongRenFragment_v2Module), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchTagTreeActivityUsecase getFetchTagTreeActivityUsecase() {
    // Built with the same repository and Context as the banner use case but as a separate instance
    // on each call.
    return TongRenFragment_v2Module_ProvideFetchTagTreeActivityUsecaseFactory.provideFetchTagTreeActivityUsecase((tongRenFragment_v2Module), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLookAroundLoadUsecase getFetchLookAroundLoadUsecase() {
    return TongRenFragment_v2Module_ProvideFetchLookAroundLoadUsecaseFactory.provideFetchLookAroundLoadUsecase((tongRenFragment_v2Module), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    // Like the other three getters, this pairs the module's factory method with the repository and
    // the memoized Context.
    return TongRenFragment_v2Module_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase((tongRenFragment_v2Module), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private TongRenFragment_v2Contract.Presenter getPresenter() {
    // The arguments are evaluated left to right: banner, tag-tree activity, look-around load, then
    // hidden-do. This is where each repository lookup happens, once per use case and four per
    // presenter.
    return TongRenFragment_v2Module_ProvideFactory.provide(tongRenFragment_v2Module, getFetchBannerUsecase(), getFetchTagTreeActivityUsecase(), getFetchLookAroundLoadUsecase(), getFetchHiddenDoUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final TongRenFragment_v2Module tongRenFragment_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps the ActivityModule factory so the module's context method runs only on the
    // first get(). Later calls return the stored Context, even from other threads.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewParentTongRen_v2Fragment newParentTongRen_v2Fragment) {
    injectNewParentTongRen_v2Fragment(newParentTongRen_v2Fragment);
  }

  private NewParentTongRen_v2Fragment injectNewParentTongRen_v2Fragment(
      NewParentTongRen_v2Fragment instance) {
    // A presenter built here is stored into the fragment. A second inject call replaces it with a
    // newly built one.
    NewParentTongRen_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private TongRenFragment_v2Module tongRenFragment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder tongRenFragment_v2Module(
        TongRenFragment_v2Module tongRenFragment_v2Module) {
      // Passing null throws NullPointerException at once, so the null check in build only covers a
      // module that was never set.
      this.tongRenFragment_v2Module = Preconditions.checkNotNull(tongRenFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing ActivityModule or ApplicationComponent makes checkBuilderRequirement throw
     * IllegalStateException. An unset v2 module is created here with its no-argument constructor
     * before the component is made.
     */
    public TongRenFragment_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (tongRenFragment_v2Module == null) {
        this.tongRenFragment_v2Module = new TongRenFragment_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTongRenFragment_v2Component(activityModule, tongRenFragment_v2Module, applicationComponent);
    }
  }
}
