/*
 * Connects LookAroundFragment to a presenter that the LookAroundFragmentModule creates from one
 * FetchLookAroundLoadUsecase. That use case is built from the ApplicationComponent's repository
 * and a Context from the ActivityModule. The Builder enforces that the ActivityModule and the
 * ApplicationComponent are supplied, while the fragment module may be left out. The constructor
 * then stores the inputs and caches the Context provider. Each inject call creates a new use case
 * and a new presenter, and the Context object is the one part that persists for the component's
 * lifetime.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.LookAroundFragmentModule;
import com.pelnenex.tag_tree.injector.modules.LookAroundFragmentModule_ProvideFetchLookAroundLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LookAroundFragmentModule_ProvideLookAroundFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.LookAroundFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.tongren.LookAroundFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LookAroundFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLookAroundFragmentComponent implements LookAroundFragmentComponent {
  /**
   * Queried for repository() every time the use case is built, so this component holds no
   * repository of its own.
   */
  private final ApplicationComponent applicationComponent;

  private final LookAroundFragmentModule lookAroundFragmentModule;

  /**
   * Set once in initialize and reused by every later inject on this component.
   */
  private Provider<Context> getContextProvider;

  private DaggerLookAroundFragmentComponent(
      ActivityModule activityModuleParam,
      LookAroundFragmentModule lookAroundFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.lookAroundFragmentModule = lookAroundFragmentModuleParam;
    // Must run after the two fields above are assigned. It fills getContextProvider, which
    // getFetchLookAroundLoadUsecase dereferences.
    initialize(activityModuleParam, lookAroundFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository raises a NullPointerException with this message before the Context is
   * requested. Otherwise the module combines both values into a new use case on every call.
   */
  private FetchLookAroundLoadUsecase getFetchLookAroundLoadUsecase() {
    return LookAroundFragmentModule_ProvideFetchLookAroundLoadUsecaseFactory.provideFetchLookAroundLoadUsecase(lookAroundFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Builds the use case first and then passes it to the module's presenter factory, so each
   * presenter owns its own use case.
   */
  private LookAroundFragmentContract.Presenter getPresenter() {
    return LookAroundFragmentModule_ProvideLookAroundFragmentPresenterFactory.provideLookAroundFragmentPresenter(lookAroundFragmentModule, getFetchLookAroundLoadUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final LookAroundFragmentModule lookAroundFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The Context is produced lazily on the first get() and cached, so repeated injections do not
    // call the ActivityModule again.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(LookAroundFragment fragment) {
    injectLookAroundFragment(fragment);
  }

  private LookAroundFragment injectLookAroundFragment(LookAroundFragment instance) {
    // Replaces the fragment's presenter field on every call, even if one was already set.
    LookAroundFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private LookAroundFragmentModule lookAroundFragmentModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lookAroundFragmentModule(LookAroundFragmentModule lookAroundFragmentModule) {
      // A null module fails here with a NullPointerException instead of silently leaving the
      // default in place.
      this.lookAroundFragmentModule = Preconditions.checkNotNull(lookAroundFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing activityModule or applicationComponent throws an IllegalStateException naming the
     * class. A missing LookAroundFragmentModule is created with its no-argument constructor
     * instead.
     */
    public LookAroundFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (lookAroundFragmentModule == null) {
        this.lookAroundFragmentModule = new LookAroundFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLookAroundFragmentComponent(activityModule, lookAroundFragmentModule, applicationComponent);
    }
  }
}
