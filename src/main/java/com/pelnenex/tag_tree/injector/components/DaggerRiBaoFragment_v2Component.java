/*
 * Builds and injects the presenter for NewRiBao_v2Fragment from three use cases: general banners,
 * RiBao banners and all labels. The Builder supplies an ActivityModule, an ApplicationComponent
 * and an optional RiBaoFragment_v2Module, and the constructor stores them. It then sets up a
 * single memoized Context provider. On each inject call, the three use cases are built from the
 * repository and that Context, passed to the module's provide method, and the resulting presenter
 * is set on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragment_v2Module_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragment_v2Module_FetchLabelAllUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragment_v2Module_FetchRiBaoBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBao_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBao_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRiBaoFragment_v2Component implements RiBaoFragment_v2Component {
  /**
   * Filled in by initialize. DoubleCheck makes the first Context from the ActivityModule the only
   * one this component ever hands out.
   */
  private Provider<Context> getContextProvider;

  private final RiBaoFragment_v2Module riBaoFragment_v2Module;

  /**
   * Queried for its repository every time a use case is built. The repository is never stored in
   * this component.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerRiBaoFragment_v2Component(ActivityModule activityModuleParam,
      RiBaoFragment_v2Module riBaoFragment_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.riBaoFragment_v2Module = riBaoFragment_v2ModuleParam;
    initialize(activityModuleParam, riBaoFragment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBannerUsecase getFetchBannerUsecase() {
    // This throws a NullPointerException with the given message if repository() returns null. Each
    // call returns a new use case, so the three getters never share an instance.
    return RiBaoFragment_v2Module_FetchBannerUsecaseFactory.fetchBannerUsecase(riBaoFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchRiBaoBannerUsecase getFetchRiBaoBannerUsecase() {
    return RiBaoFragment_v2Module_FetchRiBaoBannerUsecaseFactory.fetchRiBaoBannerUsecase(riBaoFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLabelAllUsecase getFetchLabelAllUsecase() {
    return RiBaoFragment_v2Module_FetchLabelAllUsecaseFactory.fetchLabelAllUsecase(riBaoFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private RiBaoFragment_v2Contract.Presenter getPresenter() {
    // The arguments are built left to right: banner, RiBao banner, then label use case. One
    // presenter therefore costs three repository() calls and three new use cases, but it reuses
    // the cached Context.
    return RiBaoFragment_v2Module_ProvideFactory.provide(riBaoFragment_v2Module, getFetchBannerUsecase(), getFetchRiBaoBannerUsecase(), getFetchLabelAllUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final RiBaoFragment_v2Module riBaoFragment_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // This must come before any use case getter runs, because they all call get() on this
    // provider. Calling initialize from the constructor makes that order hold.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewRiBao_v2Fragment fragment) {
    injectNewRiBao_v2Fragment(fragment);
  }

  private NewRiBao_v2Fragment injectNewRiBao_v2Fragment(NewRiBao_v2Fragment instance) {
    // The presenter is not cached, so calling inject twice on one component gives each fragment
    // its own presenter and use cases.
    NewRiBao_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private RiBaoFragment_v2Module riBaoFragment_v2Module;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with a NullPointerException rather than being treated as unset.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder riBaoFragment_v2Module(RiBaoFragment_v2Module riBaoFragment_v2Module) {
      this.riBaoFragment_v2Module = Preconditions.checkNotNull(riBaoFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module falls back to a default instance. A missing ActivityModule or
     * ApplicationComponent makes build throw an IllegalStateException, checked in that order.
     */
    public RiBaoFragment_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (riBaoFragment_v2Module == null) {
        this.riBaoFragment_v2Module = new RiBaoFragment_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRiBaoFragment_v2Component(activityModule, riBaoFragment_v2Module, applicationComponent);
    }
  }
}
