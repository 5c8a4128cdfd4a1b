/*
 * Injects OriginalCreatorsActivity with a presenter that combines two use cases: one for original
 * creators and one for following. The Builder takes a required ActivityModule, a required
 * ApplicationComponent and an optional OriginalCreatorsModule. Both use cases receive the
 * application component's repository and the same activity Context. That Context is memoized by
 * the provider created in initialize, while the repository is requested afresh for each use case.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalCreatorsModule;
import com.pelnenex.tag_tree.injector.modules.OriginalCreatorsModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalCreatorsModule_FetchOriginalCreatorsUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalCreatorsModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OriginalCreatorsContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalCreatorsActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.OriginalCreatorsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriginalCreatorsComponent implements OriginalCreatorsComponent {
  /**
   * Set in initialize and wrapped in DoubleCheck, so both use cases of one injection share the
   * same Context, as do later injections through this component.
   */
  private Provider<Context> getContextProvider;

  private final OriginalCreatorsModule originalCreatorsModule;

  private final ApplicationComponent applicationComponent;

  /**
   * initialize reads only the ActivityModule. The other two arguments are kept in fields because
   * the use case getters need them on every injection.
   */
  private DaggerOriginalCreatorsComponent(ActivityModule activityModuleParam, OriginalCreatorsModule originalCreatorsModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.originalCreatorsModule = originalCreatorsModuleParam;
    initialize(activityModuleParam, originalCreatorsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final OriginalCreatorsModule originalCreatorsModuleParam, final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OriginalCreatorsActivity originalCreatorsActivity) {
    injectOriginalCreatorsActivity(originalCreatorsActivity);
  }

  private OriginalCreatorsActivity injectOriginalCreatorsActivity(OriginalCreatorsActivity instance) {
    // The presenter is assembled anew on each call. Injecting the activity again replaces its
    // presenter with the one from a new provide call.
    OriginalCreatorsActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private FetchOriginalCreatorsUsecase getFetchOriginalCreatorsUsecase() {
    // A null repository() result throws NullPointerException with this message before the module
    // factory runs. The follow use case below makes its own repository() call and passes the same
    // check.
    return OriginalCreatorsModule_FetchOriginalCreatorsUsecaseFactory.fetchOriginalCreatorsUsecase(originalCreatorsModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return OriginalCreatorsModule_FetchFollowUsecaseFactory.fetchFollowUsecase(originalCreatorsModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private OriginalCreatorsContract.Presenter getPresenter() {
    // Arguments are evaluated left to right, so the creators use case is built before the follow
    // one. If the first one fails, the second is never requested.
    return OriginalCreatorsModule_ProvideFactory.provide(originalCreatorsModule, getFetchOriginalCreatorsUsecase(), getFetchFollowUsecase());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OriginalCreatorsModule originalCreatorsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused immediately with NullPointerException, so each setter either stores a real
      // value or throws.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder originalCreatorsModule(OriginalCreatorsModule originalCreatorsModule) {
      this.originalCreatorsModule = Preconditions.checkNotNull(originalCreatorsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the activity module or the
     * application component was never set. A missing OriginalCreatorsModule instead gets a
     * no-argument default.
     */
    public OriginalCreatorsComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (originalCreatorsModule == null) {
        this.originalCreatorsModule = new OriginalCreatorsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOriginalCreatorsComponent(activityModule, originalCreatorsModule, applicationComponent);
    }
  }
}
