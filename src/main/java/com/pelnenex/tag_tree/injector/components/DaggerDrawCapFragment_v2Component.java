/*
 * Provides DrawCap_v2Fragment with its presenter. A Builder collects an ActivityModule, an
 * optional DrawCapFragment_v2Module and an ApplicationComponent. The component keeps the module
 * and the application component and caches the Context from the ActivityModule. Each inject call
 * asks the application component for a repository, builds the newest-cap use case with it and the
 * cached Context, turns that into a presenter via the v2 module, and assigns it to the fragment.
 * Only the Context survives between injections.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragment_v2Module_FetchDrawNewestCapUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCap_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDrawCapFragment_v2Component implements DrawCapFragment_v2Component {
  private final ApplicationComponent applicationComponent;

  /**
   * This field is assigned by initialize. The DoubleCheck wrapper calls the ActivityModule factory
   * once and returns the cached Context afterwards.
   */
  private Provider<Context> getContextProvider;

  private final DrawCapFragment_v2Module drawCapFragment_v2Module;

  private DaggerDrawCapFragment_v2Component(ActivityModule activityModuleParam,
      DrawCapFragment_v2Module drawCapFragment_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawCapFragment_v2Module = drawCapFragment_v2ModuleParam;
    // Every use case method depends on getContextProvider, which is null until this call, so
    // initialize has to finish inside the constructor.
    initialize(activityModuleParam, drawCapFragment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDrawNewestCapUsecase getFetchDrawNewestCapUsecase() {
    // A null repository makes checkNotNull throw NullPointerException with the given message
    // before the use case factory is reached.
    return DrawCapFragment_v2Module_FetchDrawNewestCapUsecaseFactory.fetchDrawNewestCapUsecase(drawCapFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawCapFragment_v2Contract.Presenter getPresenter() {
    // A new use case and presenter are made on every call, so two injections never share a
    // presenter.
    return DrawCapFragment_v2Module_ProvideFactory.provide(drawCapFragment_v2Module, getFetchDrawNewestCapUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DrawCapFragment_v2Module drawCapFragment_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(DrawCap_v2Fragment fragment) {
    injectDrawCap_v2Fragment(fragment);
  }

  private DrawCap_v2Fragment injectDrawCap_v2Fragment(DrawCap_v2Fragment instance) {
    // This overwrites any earlier presenter on the fragment instance.
    DrawCap_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawCapFragment_v2Module drawCapFragment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws NullPointerException immediately, and the builder is returned so calls
      // can be chained.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawCapFragment_v2Module(DrawCapFragment_v2Module drawCapFragment_v2Module) {
      this.drawCapFragment_v2Module = Preconditions.checkNotNull(drawCapFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DrawCapFragment_v2Component build() {
      // ActivityModule and ApplicationComponent must be supplied, or build() throws
      // IllegalStateException. A missing v2 module is instead created with its no-argument
      // constructor and kept in the builder for later builds.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (drawCapFragment_v2Module == null) {
        this.drawCapFragment_v2Module = new DrawCapFragment_v2Module();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrawCapFragment_v2Component(activityModule, drawCapFragment_v2Module, applicationComponent);
    }
  }
}
