/*
 * Supplies HotPostFragment with a presenter that the module builds from one
 * FetchPostActiveUsecase. The Builder requires an ActivityModule and an ApplicationComponent and
 * falls back to a default PostHotActiveModule. The constructor wraps the ActivityModule's Context
 * factory in a DoubleCheck, so the Context is fetched once. Each inject call follows the chain
 * getPresenter, then getFetchPostActiveUsecase, then the repository and the cached Context.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PostHotActiveModule;
import com.pelnenex.tag_tree.injector.modules.PostHotActiveModule_FetchPostActiveUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostHotActiveModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PostHotActiveContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.HotPostFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.HotPostFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostHotActiveComponent implements PostHotActiveComponent {
  private final ApplicationComponent applicationComponent;

  private final PostHotActiveModule postHotActiveModule;

  /**
   * Null until initialize runs inside the constructor; it is read by getFetchPostActiveUsecase.
   */
  private Provider<Context> getContextProvider;

  private DaggerPostHotActiveComponent(
      ActivityModule activityModuleParam,
      PostHotActiveModule postHotActiveModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.postHotActiveModule = postHotActiveModuleParam;
    initialize(activityModuleParam, postHotActiveModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchPostActiveUsecase getFetchPostActiveUsecase() {
    // A null repository from the ApplicationComponent stops here with a NullPointerException
    // carrying the message, instead of reaching the module.
    return PostHotActiveModule_FetchPostActiveUsecaseFactory.fetchPostActiveUsecase(
        postHotActiveModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private PostHotActiveContract.Presenter getPresenter() {
    // Nothing caches this presenter, so every inject call asks the module again and requests the
    // use case again.
    return PostHotActiveModule_ProvideFactory.provide(
        postHotActiveModule, getFetchPostActiveUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final PostHotActiveModule postHotActiveModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HotPostFragment fragment) {
    injectHotPostFragment(fragment);
  }

  private HotPostFragment injectHotPostFragment(HotPostFragment instance) {
    // Assigns the presenter to the fragment. A repeat inject overwrites it with the result of
    // another getPresenter call.
    HotPostFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PostHotActiveModule postHotActiveModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder postHotActiveModule(PostHotActiveModule postHotActiveModule) {
      this.postHotActiveModule = Preconditions.checkNotNull(postHotActiveModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PostHotActiveComponent build() {
      // An IllegalStateException is thrown if activityModule was never set. Explicit nulls were
      // already rejected by the setter.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Without an explicit module, a default one is created and kept in the Builder, so later
      // builds from the same Builder share it.
      if (postHotActiveModule == null) {
        this.postHotActiveModule = new PostHotActiveModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPostHotActiveComponent(
          activityModule, postHotActiveModule, applicationComponent);
    }
  }
}
