/*
 * Gives OriginalHotFragment its presenter. The presenter is built by OriginalHotFragmentModule
 * from a single FetchOriginalHotFragmentUsecase, which is made from the application repository and
 * the activity Context. The Builder requires an ActivityModule and an ApplicationComponent and
 * creates the fragment module itself when none is supplied. The Context is obtained once per
 * component through the DoubleCheck provider set up in initialize.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalHotFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalHotFragmentModule;
import com.pelnenex.tag_tree.injector.modules.OriginalHotFragmentModule_FetchOriginalHotFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalHotFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OriginalHotFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalHotFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalHotFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriginalHotFragmentComponent implements OriginalHotFragmentComponent {
  /**
   * After the first get, this returns the cached Context from ActivityModule for the component's
   * lifetime.
   */
  private Provider<Context> getContextProvider;

  private final OriginalHotFragmentModule originalHotFragmentModule;

  private final ApplicationComponent applicationComponent;

  /**
   * The module and the application component are stored before initialize. initialize uses only
   * the activity module, to create the context provider.
   */
  private DaggerOriginalHotFragmentComponent(ActivityModule activityModuleParam, OriginalHotFragmentModule originalHotFragmentModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.originalHotFragmentModule = originalHotFragmentModuleParam;
    initialize(activityModuleParam, originalHotFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final OriginalHotFragmentModule originalHotFragmentModuleParam, final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OriginalHotFragment originalHotFragment) {
    injectOriginalHotFragment(originalHotFragment);
  }

  private OriginalHotFragment injectOriginalHotFragment(OriginalHotFragment instance) {
    OriginalHotFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private FetchOriginalHotFragmentUsecase getFetchOriginalHotFragmentUsecase() {
    // repository() is requested anew on each call. A null result is turned into a
    // NullPointerException with this message rather than being passed on to the module.
    return OriginalHotFragmentModule_FetchOriginalHotFragmentUsecaseFactory.fetchOriginalHotFragmentUsecase(originalHotFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private OriginalHotFragmentContract.Presenter getPresenter() {
    // The use case is built first. Any exception from repository() or the factory propagates out
    // of inject, leaving the fragment's presenter unset.
    return OriginalHotFragmentModule_ProvideFactory.provide(originalHotFragmentModule, getFetchOriginalHotFragmentUsecase());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OriginalHotFragmentModule originalHotFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at once with NullPointerException, not deferred to build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder originalHotFragmentModule(OriginalHotFragmentModule originalHotFragmentModule) {
      this.originalHotFragmentModule = Preconditions.checkNotNull(originalHotFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing activity module or application component causes IllegalStateException naming the
     * class. The fragment module has a no-argument fallback, so its setter is optional.
     */
    public OriginalHotFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (originalHotFragmentModule == null) {
        this.originalHotFragmentModule = new OriginalHotFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOriginalHotFragmentComponent(activityModule, originalHotFragmentModule, applicationComponent);
    }
  }
}
