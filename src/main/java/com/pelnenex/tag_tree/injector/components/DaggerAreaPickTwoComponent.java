/*
 * Supplies the presenter for AreaPickTwoActivity. The Builder collects an ActivityModule, the
 * application component and, optionally, an AreaPickTwoModule. build() validates these inputs and
 * constructs the component, and initialize() caches the activity Context. Each inject() call
 * creates a FetchAreaUsecase from the parent's repository and that Context, wraps it in a new
 * presenter, and hands the presenter to the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AreaPickTwoModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickTwoModule_FetchAreaUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AreaPickTwoModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AreaPickTwoContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickTwoActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickTwoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreaPickTwoComponent implements AreaPickTwoComponent {
  private final AreaPickTwoModule areaPickTwoModule;

  /**
   * The repository is requested from this parent on demand instead of being copied into a field,
   * so each use case creation calls repository() again.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The cached Context provider is shared by every use case this component creates.
   */
  private Provider<Context> getContextProvider;

  private DaggerAreaPickTwoComponent(ActivityModule activityModuleParam,
      AreaPickTwoModule areaPickTwoModuleParam, ApplicationComponent applicationComponentParam) {
    this.areaPickTwoModule = areaPickTwoModuleParam;
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, areaPickTwoModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchAreaUsecase getFetchAreaUsecase() {
    // The null check turns a null repository from the parent into an immediate
    // NullPointerException with this message.
    return AreaPickTwoModule_FetchAreaUsecaseFactory.fetchAreaUsecase(areaPickTwoModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private AreaPickTwoContract.Presenter getPresenter() {
    // Fresh per call: there is no scoping here, so presenters are not shared between injections.
    return AreaPickTwoModule_ProvideFactory.provide(areaPickTwoModule, getFetchAreaUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final AreaPickTwoModule areaPickTwoModuleParam, final ApplicationComponent applicationComponentParam) {
    // Wrapping in DoubleCheck means the ActivityModule supplies its Context once; later get()
    // calls return that same object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AreaPickTwoActivity areaPickTwoActivity) {
    injectAreaPickTwoActivity(areaPickTwoActivity);
  }

  private AreaPickTwoActivity injectAreaPickTwoActivity(AreaPickTwoActivity instance) {
    // Every inject() call builds and installs a new presenter on the activity passed in.
    AreaPickTwoActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AreaPickTwoModule areaPickTwoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder areaPickTwoModule(AreaPickTwoModule areaPickTwoModule) {
      this.areaPickTwoModule = Preconditions.checkNotNull(areaPickTwoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AreaPickTwoComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // When no AreaPickTwoModule was supplied, its no-arg constructor provides one. The other two
      // inputs have no fallback, and build() throws IllegalStateException if either is missing.
      if (areaPickTwoModule == null) {
        this.areaPickTwoModule = new AreaPickTwoModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAreaPickTwoComponent(activityModule, areaPickTwoModule, applicationComponent);
    }
  }
}
