/*
 * Builds the presenter for RiBaoNovelFragment from a single novel fetch use case and injects it
 * into the fragment. The Builder supplies an ActivityModule, an ApplicationComponent and an
 * optional RiBaoNovelModule, and the constructor stores them. It then sets up a memoized Context
 * provider. Each inject call builds the use case from the application component's repository and
 * the shared Context, hands it to the module's presenter factory and sets the result on the
 * fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoNovelModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoNovelModule_FetchNovelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoNovelModule_PresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.RiBaoNovelFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoNovelFragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoNovelFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRiBaoNovelFragmentComponent implements RiBaoNovelFragmentComponent {
  /**
   * Set by initialize, so it cannot be final. DoubleCheck ensures the ActivityModule's getContext
   * result is computed once and reused for every injection made by this component.
   */
  private Provider<Context> getContextProvider;

  private final RiBaoNovelModule riBaoNovelModule;

  private final ApplicationComponent applicationComponent;

  private DaggerRiBaoNovelFragmentComponent(ActivityModule activityModuleParam,
      RiBaoNovelModule riBaoNovelModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.riBaoNovelModule = riBaoNovelModuleParam;
    initialize(activityModuleParam, riBaoNovelModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchNovelUsecase getFetchNovelUsecase() {
    // If repository() returns null, this fails with a NullPointerException and the given message.
    // Otherwise it returns a fresh, uncached use case that holds the memoized Context.
    return RiBaoNovelModule_FetchNovelUsecaseFactory.fetchNovelUsecase(riBaoNovelModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private RiBaoNovelFragmentContract.Presenter getPresenter() {
    return RiBaoNovelModule_PresenterFactory.presenter(riBaoNovelModule, getFetchNovelUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final RiBaoNovelModule riBaoNovelModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Needed before inject is ever called, because getFetchNovelUsecase calls get() on this
    // provider. The constructor calls initialize last to guarantee that.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(RiBaoNovelFragment riBaoFragment) {
    injectRiBaoNovelFragment(riBaoFragment);
  }

  private RiBaoNovelFragment injectRiBaoNovelFragment(RiBaoNovelFragment instance) {
    // Each call creates a new presenter and use case. Three injections through one component give
    // three presenters that share one Context.
    RiBaoNovelFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private RiBaoNovelModule riBaoNovelModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws a NullPointerException here, immediately.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder riBaoNovelModule(RiBaoNovelModule riBaoNovelModule) {
      this.riBaoNovelModule = Preconditions.checkNotNull(riBaoNovelModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If activityModule or applicationComponent was never set, build throws an
     * IllegalStateException. The novel module defaults to a new instance when it is not supplied.
     */
    public RiBaoNovelFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (riBaoNovelModule == null) {
        this.riBaoNovelModule = new RiBaoNovelModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRiBaoNovelFragmentComponent(activityModule, riBaoNovelModule, applicationComponent);
    }
  }
}
