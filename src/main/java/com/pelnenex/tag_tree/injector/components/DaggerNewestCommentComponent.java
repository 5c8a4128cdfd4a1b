/*
 * Supplies NewestCommentFragment with its presenter. inject asks the module for a
 * FetchNewestCommentUsecase made from the application component's repository and an activity
 * Context. It passes that usecase to the module's provide method and stores the resulting
 * presenter in the fragment. The Context provider is built once in initialize and caches its
 * value, so all objects from one component share a Context, while the usecase and presenter are
 * requested again on each inject. Instances come only from Builder, which demands an
 * ActivityModule and an ApplicationComponent and makes a default NewestCommentModule if none was
 * given.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NewestCommentModule;
import com.pelnenex.tag_tree.injector.modules.NewestCommentModule_FetchNewestCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewestCommentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCommentFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCommentFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewestCommentComponent implements NewestCommentComponent {
  /**
   * Filled by initialize rather than at declaration because it needs the ActivityModule, which is
   * not kept as a field. DoubleCheck makes the first get() call the module, and later calls return
   * that same Context.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final NewestCommentModule newestCommentModule;

  private DaggerNewestCommentComponent(
      ActivityModule activityModuleParam,
      NewestCommentModule newestCommentModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.newestCommentModule = newestCommentModuleParam;
    initialize(activityModuleParam, newestCommentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchNewestCommentUsecase getFetchNewestCommentUsecase() {
    // The repository is fetched from the application component on every call. A null result throws
    // NullPointerException with this message before the module ever sees it.
    return NewestCommentModule_FetchNewestCommentUsecaseFactory.fetchNewestCommentUsecase(newestCommentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private NewestCommentFragmentContract.Presenter getPresenter() {
    return NewestCommentModule_ProvideFactory.provide(newestCommentModule, getFetchNewestCommentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final NewestCommentModule newestCommentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewestCommentFragment fragment) {
    injectNewestCommentFragment(fragment);
  }

  private NewestCommentFragment injectNewestCommentFragment(NewestCommentFragment instance) {
    // The presenter is assembled right here, so a null repository surfaces as an exception from
    // inject, not from build.
    NewestCommentFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NewestCommentModule newestCommentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder newestCommentModule(NewestCommentModule newestCommentModule) {
      this.newestCommentModule = Preconditions.checkNotNull(newestCommentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NewestCommentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Only this module is optional: when newestCommentModule(...) was never called, a fresh
      // no-argument NewestCommentModule is used instead.
      if (newestCommentModule == null) {
        this.newestCommentModule = new NewestCommentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewestCommentComponent(activityModule, newestCommentModule, applicationComponent);
    }
  }
}
