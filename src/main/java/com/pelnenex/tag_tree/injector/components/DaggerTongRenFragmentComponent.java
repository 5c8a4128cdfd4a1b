/*
 * Builds the presenter for TongRenFragment from two use cases and hands it to the fragment when
 * inject is called. The Builder collects an ActivityModule, an ApplicationComponent and,
 * optionally, a TongRenFragmentModule. The private constructor stores them and wires a Context
 * provider that keeps the first value it gets. Each use case comes from a TongRenFragmentModule
 * factory, fed the application component's repository and that shared Context. Only the Context is
 * cached, so each inject call builds fresh use cases and a fresh presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.TongRenFragmentModule;
import com.pelnenex.tag_tree.injector.modules.TongRenFragmentModule_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TongRenFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.injector.modules.TongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.tongren.TongRenFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.TongRenFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTongRenFragmentComponent implements TongRenFragmentComponent {
  /**
   * Set once in initialize and read by every use-case factory, so all objects this component
   * builds share one Context.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final TongRenFragmentModule tongRenFragmentModule;

  private DaggerTongRenFragmentComponent(
      ActivityModule activityModuleParam,
      TongRenFragmentModule tongRenFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Both fields are assigned before initialize runs, and the getters below read them on every
    // call.
    this.applicationComponent = applicationComponentParam;
    this.tongRenFragmentModule = tongRenFragmentModuleParam;
    initialize(activityModuleParam, tongRenFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBannerUsecase getFetchBannerUsecase() {
    // The repository is fetched from the application component on each call. If it is null, a
    // NullPointerException carrying this message is thrown before the factory is reached.
    return TongRenFragmentModule_FetchBannerUsecaseFactory.fetchBannerUsecase((tongRenFragmentModule), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchTagTreeActivityUsecase getFetchTagTreeActivityUsecase() {
    return TongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory.provideFetchTagTreeActivityUsecase((tongRenFragmentModule), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private TongRenFragmentContract.Presenter getPresenter() {
    // Both use cases are built here in argument order, banner first and then tag-tree activity, so
    // no two presenters share a use case.
    return TongRenFragmentModule_ProvideFactory.provide(tongRenFragmentModule, getFetchBannerUsecase(), getFetchTagTreeActivityUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final TongRenFragmentModule tongRenFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck keeps the first value ActivityModule gives and returns it on later get() calls.
    // Its locking means concurrent first calls still see a single instance.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TongRenFragment tongRenFragmentFragment) {
    injectTongRenFragment(tongRenFragmentFragment);
  }

  private TongRenFragment injectTongRenFragment(TongRenFragment instance) {
    // The fragment's presenter field gets a new presenter on each call, so injecting twice leaves
    // the second one in place.
    TongRenFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private TongRenFragmentModule tongRenFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later in
      // build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder tongRenFragmentModule(
        TongRenFragmentModule tongRenFragmentModule) {
      this.tongRenFragmentModule = Preconditions.checkNotNull(tongRenFragmentModule);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * build throws IllegalStateException from checkBuilderRequirement if ActivityModule or
     * ApplicationComponent was never set. The fragment module alone falls back to a no-argument
     * instance.
     */
    public TongRenFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (tongRenFragmentModule == null) {
        this.tongRenFragmentModule = new TongRenFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTongRenFragmentComponent(activityModule, tongRenFragmentModule, applicationComponent);
    }
  }
}
