/*
 * Connects DrawNewestFragment to its presenter through the Dagger runtime. The Builder requires an
 * ActivityModule and an ApplicationComponent. A DrawNewestFragmentModule is optional and is
 * created when absent. When a fragment is injected, the component makes a
 * FetchDrawNewestImgLoadFragmentUsecase from the parent repository and a memoized Context. It then
 * hands that use case to provideNewestFragmentPresenter and passes the result to the fragment's
 * members injector. Apart from the stored modules, parent component and Context provider, the
 * component keeps no state between injections.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawNewestFragmentModule;
import com.pelnenex.tag_tree.injector.modules.DrawNewestFragmentModule_FetchDrawNewestImgLoadFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawNewestFragmentModule_ProvideNewestFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawNewestFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawNewestFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawNewestFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDrawNewestFragmentComponent implements DrawNewestFragmentComponent {
  // Shared by the use case and presenter factory calls. It is always non-null because build()
  // fills in a default.
  private final DrawNewestFragmentModule drawNewestFragmentModule;

  private final ApplicationComponent applicationComponent;

  // The only provider held as a field. The use case and presenter are recomputed instead of
  // stored.
  private Provider<Context> getContextProvider;

  private DaggerDrawNewestFragmentComponent(ActivityModule activityModuleParam,
      DrawNewestFragmentModule drawNewestFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawNewestFragmentModule = drawNewestFragmentModuleParam;
    initialize(activityModuleParam, drawNewestFragmentModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDrawNewestImgLoadFragmentUsecase getFetchDrawNewestImgLoadFragmentUsecase() {
    // Three inputs feed the use case: the module, the repository checked for null with a
    // NullPointerException message, and the cached Context. A new instance comes back on each
    // call.
    return DrawNewestFragmentModule_FetchDrawNewestImgLoadFragmentUsecaseFactory.fetchDrawNewestImgLoadFragmentUsecase(drawNewestFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawNewestFragmentContract.Presenter getPresenter() {
    // The module method here is provideNewestFragmentPresenter, and it receives a use case built
    // just for this request.
    return DrawNewestFragmentModule_ProvideNewestFragmentPresenterFactory.provideNewestFragmentPresenter(drawNewestFragmentModule, getFetchDrawNewestImgLoadFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DrawNewestFragmentModule drawNewestFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wrapping in DoubleCheck makes the Context a per-component singleton. The first get()
    // computes it, and every later get() returns the same reference, even across threads.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(DrawNewestFragment fragment) {
    injectDrawNewestFragment(fragment);
  }

  private DrawNewestFragment injectDrawNewestFragment(DrawNewestFragment instance) {
    // Because getPresenter runs on every injection, injecting two fragments with one component
    // gives them presenters from separate module calls.
    DrawNewestFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawNewestFragmentModule drawNewestFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException rather than being stored and detected
      // later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawNewestFragmentModule(DrawNewestFragmentModule drawNewestFragmentModule) {
      this.drawNewestFragmentModule = Preconditions.checkNotNull(drawNewestFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DrawNewestFragmentComponent build() {
      // Missing required inputs raise IllegalStateException. The ActivityModule check runs before
      // the ApplicationComponent check.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (drawNewestFragmentModule == null) {
        this.drawNewestFragmentModule = new DrawNewestFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawNewestFragmentComponent(activityModule, drawNewestFragmentModule, applicationComponent);
    }
  }
}
