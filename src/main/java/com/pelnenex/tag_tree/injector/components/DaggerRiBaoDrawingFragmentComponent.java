/*
 * Builds the presenter for RiBaoDrawingFragment and injects it, using Dagger's runtime helpers.
 * The Builder collects an ActivityModule, an ApplicationComponent and an optional
 * RiBaoDrawingModule, and the constructor stores them and sets up a memoized Context provider.
 * Each inject call builds a banner use case from the application component's repository and that
 * shared Context, wraps it in a new presenter and sets the presenter on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoDrawingModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoDrawingModule_FetchRiBaoBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoDrawingModule_PresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.RiBaoDrawingFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoDrawingFragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoDrawingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRiBaoDrawingFragmentComponent implements RiBaoDrawingFragmentComponent {
  /**
   * Not final because initialize assigns it after the constructor stores the other fields. The
   * DoubleCheck wrapper means the ActivityModule's context is fetched at most once per component,
   * and every later injection reuses it.
   */
  private Provider<Context> getContextProvider;

  private final RiBaoDrawingModule riBaoDrawingModule;

  private final ApplicationComponent applicationComponent;

  private DaggerRiBaoDrawingFragmentComponent(ActivityModule activityModuleParam,
      RiBaoDrawingModule riBaoDrawingModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.riBaoDrawingModule = riBaoDrawingModuleParam;
    initialize(activityModuleParam, riBaoDrawingModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchRiBaoBannerUsecase getFetchRiBaoBannerUsecase() {
    // If repository() returns null, this throws a NullPointerException with the given message. A
    // new use case is built on every call and is never cached.
    return RiBaoDrawingModule_FetchRiBaoBannerUsecaseFactory.fetchRiBaoBannerUsecase(riBaoDrawingModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private RiBaoDrawingFragmentContract.Presenter getPresenter() {
    return RiBaoDrawingModule_PresenterFactory.presenter(riBaoDrawingModule, getFetchRiBaoBannerUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final RiBaoDrawingModule riBaoDrawingModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // This must run inside the constructor, before any inject call, because
    // getFetchRiBaoBannerUsecase calls get() on this provider and would fail on a null field.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(RiBaoDrawingFragment riBaoFragment) {
    injectRiBaoDrawingFragment(riBaoFragment);
  }

  private RiBaoDrawingFragment injectRiBaoDrawingFragment(RiBaoDrawingFragment instance) {
    // The presenter is rebuilt on every call. Injecting two fragments through one component gives
    // two presenters and two use cases, but only one Context.
    RiBaoDrawingFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private RiBaoDrawingModule riBaoDrawingModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here at once with a NullPointerException, not later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder riBaoDrawingModule(RiBaoDrawingModule riBaoDrawingModule) {
      this.riBaoDrawingModule = Preconditions.checkNotNull(riBaoDrawingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If activityModule or applicationComponent was never set, build throws an
     * IllegalStateException. A missing drawing module falls back to a default instance.
     */
    public RiBaoDrawingFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (riBaoDrawingModule == null) {
        this.riBaoDrawingModule = new RiBaoDrawingModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRiBaoDrawingFragmentComponent(activityModule, riBaoDrawingModule, applicationComponent);
    }
  }
}
