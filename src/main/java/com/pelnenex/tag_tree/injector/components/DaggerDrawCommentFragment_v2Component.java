/*
 * Assembles the objects that DrawComment_v2Fragment needs, using the Dagger runtime. The Builder
 * collects an ActivityModule, an optional DrawCommentFragment_v2Module and an
 * ApplicationComponent, and build() passes them to the private constructor. On each inject call
 * the component asks the feature module for a presenter. That presenter is built from a
 * FetchDrawCommentUsecase, which combines the application repository with the activity Context.
 * The only state kept between calls is the Context provider; the use case and presenter are
 * requested again every time.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawCommentFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.DrawCommentFragment_v2Module_FetchDrawCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawCommentFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawComment_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawComment_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDrawCommentFragment_v2Component implements DrawCommentFragment_v2Component {
  // Set once from the Builder, which supplies a default instance when none was given, and passed
  // to both module factory calls below.
  private final DrawCommentFragment_v2Module drawCommentFragment_v2Module;

  private final ApplicationComponent applicationComponent;

  private Provider<Context> getContextProvider;

  private DaggerDrawCommentFragment_v2Component(ActivityModule activityModuleParam,
      DrawCommentFragment_v2Module drawCommentFragment_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawCommentFragment_v2Module = drawCommentFragment_v2ModuleParam;
    initialize(activityModuleParam, drawCommentFragment_v2ModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call produces a new use case, and nothing here caches it. A null from repository() throws
  // NullPointerException with this message instead of reaching the module. The Context comes from
  // the memoized provider, so repeated calls share one Context.
  private FetchDrawCommentUsecase getFetchDrawCommentUsecase() {
    return DrawCommentFragment_v2Module_FetchDrawCommentUsecaseFactory.fetchDrawCommentUsecase(drawCommentFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawCommentFragment_v2Contract.Presenter getPresenter() {
    return DrawCommentFragment_v2Module_ProvideFactory.provide(drawCommentFragment_v2Module, getFetchDrawCommentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DrawCommentFragment_v2Module drawCommentFragment_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps the factory so that the first get() asks ActivityModule for the Context
    // and later calls return that same object. Its locking ensures that concurrent first calls
    // still yield one value.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(DrawComment_v2Fragment fragment) {
    injectDrawComment_v2Fragment(fragment);
  }

  private DrawComment_v2Fragment injectDrawComment_v2Fragment(DrawComment_v2Fragment instance) {
    // The presenter is requested here, at injection time, so calling inject twice asks the module
    // for a presenter twice.
    DrawComment_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawCommentFragment_v2Module drawCommentFragment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with NullPointerException, so build() sees null only for a setter
      // that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawCommentFragment_v2Module(
        DrawCommentFragment_v2Module drawCommentFragment_v2Module) {
      this.drawCommentFragment_v2Module = Preconditions.checkNotNull(drawCommentFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DrawCommentFragment_v2Component build() {
      // A missing ActivityModule fails with IllegalStateException before the feature module is
      // defaulted. A missing ApplicationComponent is reported only after that.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (drawCommentFragment_v2Module == null) {
        this.drawCommentFragment_v2Module = new DrawCommentFragment_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawCommentFragment_v2Component(activityModule, drawCommentFragment_v2Module, applicationComponent);
    }
  }
}
