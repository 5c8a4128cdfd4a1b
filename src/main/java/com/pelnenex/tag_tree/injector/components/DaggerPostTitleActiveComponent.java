/*
 * Fills ActivePost_v2Activity's presenter, which the module makes from a title use case and a
 * description use case. Both use cases take the ApplicationComponent's repository and one Context,
 * which a DoubleCheck-wrapped ActivityModule factory fetches on first use and then reuses. The
 * Builder must receive an ActivityModule and an ApplicationComponent before build(), while the
 * PostTitleActiveModule is optional. Construction stores the module and component, then initialize
 * sets up the Context provider that every later getter reads.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostDescUsecase;
import com.pelnenex.tag_tree.domain.FetchPostTitleUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PostTitleActiveModule;
import com.pelnenex.tag_tree.injector.modules.PostTitleActiveModule_FetchPostActiveUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostTitleActiveModule_FetchPostDescUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostTitleActiveModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PostTitleContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.ActivePost_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.ActivePost_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostTitleActiveComponent implements PostTitleActiveComponent {
  private final ApplicationComponent applicationComponent;

  private final PostTitleActiveModule postTitleActiveModule;

  /**
   * Set once in initialize during construction, so no getter may run before the constructor
   * completes.
   */
  private Provider<Context> getContextProvider;

  private DaggerPostTitleActiveComponent(
      ActivityModule activityModuleParam,
      PostTitleActiveModule postTitleActiveModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.postTitleActiveModule = postTitleActiveModuleParam;
    initialize(activityModuleParam, postTitleActiveModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchPostTitleUsecase getFetchPostTitleUsecase() {
    // The repository is checked on every call; a null one throws NullPointerException with the
    // message, so the module never receives null.
    return PostTitleActiveModule_FetchPostActiveUsecaseFactory.fetchPostActiveUsecase(
        postTitleActiveModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchPostDescUsecase getFetchPostDescUsecase() {
    // Built the same way as the title use case, with a separate repository request and check, but
    // it shares the one cached Context.
    return PostTitleActiveModule_FetchPostDescUsecaseFactory.fetchPostDescUsecase(
        postTitleActiveModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private PostTitleContract.Presenter getPresenter() {
    // The title use case is requested before the description one because Java evaluates arguments
    // left to right. Neither is cached, so each presenter request gets fresh calls to both
    // getters.
    return PostTitleActiveModule_ProvideFactory.provide(
        postTitleActiveModule, getFetchPostTitleUsecase(), getFetchPostDescUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final PostTitleActiveModule postTitleActiveModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Of the three parameters, only the ActivityModule is read here. The Context it gives is
    // fetched on the first get() and returned unchanged afterwards.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ActivePost_v2Activity activity) {
    injectActivePost_v2Activity(activity);
  }

  private ActivePost_v2Activity injectActivePost_v2Activity(ActivePost_v2Activity instance) {
    // Runs once per inject call, so each call leaves the activity holding the presenter from a new
    // getPresenter run.
    ActivePost_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PostTitleActiveModule postTitleActiveModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder postTitleActiveModule(PostTitleActiveModule postTitleActiveModule) {
      this.postTitleActiveModule = Preconditions.checkNotNull(postTitleActiveModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PostTitleActiveComponent build() {
      // Checks run in this order, so when both are missing, activityModule is the one reported in
      // the IllegalStateException.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // If the module was never set, a default is created and saved in the Builder, so every later
      // build() from this Builder shares the instance.
      if (postTitleActiveModule == null) {
        this.postTitleActiveModule = new PostTitleActiveModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPostTitleActiveComponent(
          activityModule, postTitleActiveModule, applicationComponent);
    }
  }
}
