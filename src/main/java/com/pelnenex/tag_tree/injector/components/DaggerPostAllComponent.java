/*
 * Builds the presenter for InsAllLeavingFragment from four use cases and injects it through the
 * single inject method. The builder takes a required activity module, an optional PostAllModule
 * that defaults to a new instance, and a required ApplicationComponent. The constructor memoizes
 * the context. getPresenter then builds the use cases in argument order, each with its own
 * repository lookup and the shared context, and passes them to the module's presenter method. A
 * new presenter is created per injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.domain.FetchInsAllLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PostAllModule;
import com.pelnenex.tag_tree.injector.modules.PostAllModule_FetchDelPostLeavingUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostAllModule_FetchInsAllLeavindUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostAllModule_FetchInsLeavindUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostAllModule_FetchInsLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostAllModule_ProvideLeavingMessageFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.PostAllContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAllLeavingFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAllLeavingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostAllComponent implements PostAllComponent {
  /**
   * Becomes a caching provider in initialize. The first get() fetches the context from the
   * activity module, and later calls return it unchanged. Null until then.
   */
  private Provider<Context> getContextProvider;

  private final PostAllModule postAllModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Stores the module and application component before initialize, so they are set before any
   * getter runs. Only the activity module is used by initialize.
   */
  private DaggerPostAllComponent(ActivityModule activityModuleParam,
      PostAllModule postAllModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.postAllModule = postAllModuleParam;
    initialize(activityModuleParam, postAllModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchInsAllLeavindUsecase getFetchInsAllLeavindUsecase() {
    // Each of the four getters calls repository() separately, so one injection performs four
    // lookups. Any null result throws NullPointerException with this message.
    return PostAllModule_FetchInsAllLeavindUsecaseFactory.fetchInsAllLeavindUsecase(postAllModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchInsLeavindUsecase getFetchInsLeavindUsecase() {
    return PostAllModule_FetchInsLeavindUsecaseFactory.fetchInsLeavindUsecase(postAllModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchInsLikeUsecase getFetchInsLikeUsecase() {
    return PostAllModule_FetchInsLikeUsecaseFactory.fetchInsLikeUsecase(postAllModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDelPostLeavingUsecase getFetchDelPostLeavingUsecase() {
    return PostAllModule_FetchDelPostLeavingUsecaseFactory.fetchDelPostLeavingUsecase(postAllModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private PostAllContract.Presenter getPresenter() {
    // Left-to-right evaluation creates the use cases in the order listed. That order must match
    // the parameters of the module's presenter method, which receives them positionally.
    return PostAllModule_ProvideLeavingMessageFragmentPresenterFactory.provideLeavingMessageFragmentPresenter(postAllModule, getFetchInsAllLeavindUsecase(), getFetchInsLeavindUsecase(), getFetchInsLikeUsecase(), getFetchDelPostLeavingUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final PostAllModule postAllModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only this provider is memoized. The four use cases and the presenter are built anew whenever
    // getPresenter runs.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(InsAllLeavingFragment insAllLeavingFragment) {
    injectInsAllLeavingFragment(insAllLeavingFragment);
  }

  private InsAllLeavingFragment injectInsAllLeavingFragment(InsAllLeavingFragment instance) {
    // Assigns a freshly built presenter, so injecting the same fragment twice replaces its
    // presenter.
    InsAllLeavingFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PostAllModule postAllModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder postAllModule(PostAllModule postAllModule) {
      // Rejects null with a NullPointerException. Omitting the call instead lets build() create a
      // default module.
      this.postAllModule = Preconditions.checkNotNull(postAllModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PostAllComponent build() {
      // Throws IllegalStateException if activityModule(...) was never called, because the context
      // cannot be created without it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Example: setting only the activity module and application component leads here, and the
      // presenter comes from a default PostAllModule.
      if (postAllModule == null) {
        this.postAllModule = new PostAllModule();
      }
      // The application component is mandatory, because all four use cases take their repository
      // from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPostAllComponent(activityModule, postAllModule, applicationComponent);
    }
  }
}
