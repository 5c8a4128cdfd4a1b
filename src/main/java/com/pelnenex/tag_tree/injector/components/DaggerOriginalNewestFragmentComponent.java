/*
 * Assembles the presenter for OriginalNewestFragment and injects it. A single
 * FetchOriginalNewestFragmentUsecase is created from the application component's repository and
 * the activity Context. OriginalNewestFragmentModule then turns that use case into the presenter.
 * The Builder checks that the activity module and the application component were supplied and
 * defaults the fragment module. The Context is memoized once per component by the provider from
 * initialize.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalNewestFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalNewestFragmentModule;
import com.pelnenex.tag_tree.injector.modules.OriginalNewestFragmentModule_FetchOriginalNewestFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalNewestFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OriginalNewestFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalNewestFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalNewestFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriginalNewestFragmentComponent implements OriginalNewestFragmentComponent {
  /**
   * DoubleCheck caches the first Context returned by ActivityModule, so all injections through
   * this component see that one value.
   */
  private Provider<Context> getContextProvider;

  private final OriginalNewestFragmentModule originalNewestFragmentModule;

  private final ApplicationComponent applicationComponent;

  /**
   * initialize is given all three arguments but builds only the context provider from the activity
   * module. The remaining two are used later from these fields.
   */
  private DaggerOriginalNewestFragmentComponent(ActivityModule activityModuleParam, OriginalNewestFragmentModule originalNewestFragmentModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.originalNewestFragmentModule = originalNewestFragmentModuleParam;
    initialize(activityModuleParam, originalNewestFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final OriginalNewestFragmentModule originalNewestFragmentModuleParam, final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OriginalNewestFragment originalNewestFragment) {
    injectOriginalNewestFragment(originalNewestFragment);
  }

  private OriginalNewestFragment injectOriginalNewestFragment(OriginalNewestFragment instance) {
    OriginalNewestFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private FetchOriginalNewestFragmentUsecase getFetchOriginalNewestFragmentUsecase() {
    // If repository() returns null, this throws NullPointerException with the given message. The
    // module factory then never sees a null repository.
    return OriginalNewestFragmentModule_FetchOriginalNewestFragmentUsecaseFactory.fetchOriginalNewestFragmentUsecase(originalNewestFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private OriginalNewestFragmentContract.Presenter getPresenter() {
    // The presenter exists only after the use case is built successfully. A failure there
    // propagates out of inject, and the fragment's presenter is not assigned.
    return OriginalNewestFragmentModule_ProvideFactory.provide(originalNewestFragmentModule, getFetchOriginalNewestFragmentUsecase());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OriginalNewestFragmentModule originalNewestFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // NullPointerException is thrown here for null, so an unset value can only come from never
      // calling the setter.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder originalNewestFragmentModule(OriginalNewestFragmentModule originalNewestFragmentModule) {
      this.originalNewestFragmentModule = Preconditions.checkNotNull(originalNewestFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * build throws IllegalStateException naming ActivityModule or ApplicationComponent when either
     * is missing. An unset OriginalNewestFragmentModule is replaced by a new no-argument instance.
     */
    public OriginalNewestFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (originalNewestFragmentModule == null) {
        this.originalNewestFragmentModule = new OriginalNewestFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOriginalNewestFragmentComponent(activityModule, originalNewestFragmentModule, applicationComponent);
    }
  }
}
