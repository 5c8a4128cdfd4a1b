/*
 * Supplies MyCollect_v2Fragment with its presenter. The Builder takes an activity module, an
 * optional MyCollectBookModule and the application component, and the constructor prepares a
 * memoized Context provider. On inject, two use cases are built from the application repository
 * and that Context, combined into a presenter by the module, and set on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MyCollectBookModule;
import com.pelnenex.tag_tree.injector.modules.MyCollectBookModule_FetchMyCollectBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyCollectBookModule_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyCollectBookModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MyCollectBookContract;
import com.pelnenex.tag_tree.ui.fragment.library.MyCollect_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.MyCollect_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyCollectBookComponent implements MyCollectBookComponent {
  // Consulted on every use-case build for its repository. Nothing fetched from it is cached.
  private final ApplicationComponent applicationComponent;

  private final MyCollectBookModule myCollectBookModule;

  // Assigned in initialize during construction. Before that it is null, so the use-case getters
  // depend on the constructor having completed.
  private Provider<Context> getContextProvider;

  private DaggerMyCollectBookComponent(ActivityModule activityModuleParam,
      MyCollectBookModule myCollectBookModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.myCollectBookModule = myCollectBookModuleParam;
    initialize(activityModuleParam, myCollectBookModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMyCollectBookUsecase getFetchMyCollectBookUsecase() {
    // A null repository from the application component triggers a NullPointerException carrying
    // this message. That happens during inject, not when the component is built.
    return MyCollectBookModule_FetchMyCollectBookUsecaseFactory.fetchMyCollectBookUsecase(myCollectBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchStarBookUsecase getFetchStarBookUsecase() {
    // Built independently of the other use case, so the repository is requested a second time
    // rather than shared.
    return MyCollectBookModule_FetchStarBookUsecaseFactory.fetchStarBookUsecase(myCollectBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private MyCollectBookContract.Presenter getPresenter() {
    // Example: one inject makes two repository() calls and two Context get() calls, but only the
    // first get() invokes ActivityModule. A second inject makes two more repository() calls and
    // builds a new presenter.
    return MyCollectBookModule_ProvideFactory.provide(myCollectBookModule, getFetchMyCollectBookUsecase(), getFetchStarBookUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final MyCollectBookModule myCollectBookModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context result for the lifetime of this component.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MyCollect_v2Fragment fragment) {
    injectMyCollect_v2Fragment(fragment);
  }

  private MyCollect_v2Fragment injectMyCollect_v2Fragment(MyCollect_v2Fragment instance) {
    // Assigns a freshly built presenter, so injecting the same fragment twice replaces its
    // presenter with a new object.
    MyCollect_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MyCollectBookModule myCollectBookModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws a NullPointerException immediately.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myCollectBookModule(MyCollectBookModule myCollectBookModule) {
      this.myCollectBookModule = Preconditions.checkNotNull(myCollectBookModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MyCollectBookComponent build() {
      // Fails with IllegalStateException when activityModule was never set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Only this module has a fallback: a no-argument instance is created when it was left unset.
      if (myCollectBookModule == null) {
        this.myCollectBookModule = new MyCollectBookModule();
      }
      // The application component has no fallback and must be supplied before build.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMyCollectBookComponent(activityModule, myCollectBookModule, applicationComponent);
    }
  }
}
