/*
 * Wires the presenter for the original-works detail screen into an OriginalWorksDetailActivity.
 * The builder collects an activity module, an optional detail module and the application
 * component, and the constructor then wraps the activity module's Context source in a caching
 * provider. On each inject, getPresenter builds eleven use cases, each from the application
 * component's repository and the cached Context, and passes them to the detail module's provide
 * factory. The resulting presenter is set on the activity. Use cases and presenter are new on
 * every inject, while the Context is shared for the life of the component.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchBookListUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchCapUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchCataLogActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchDeleteWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchShareUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchStarUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchWorkEditUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriginalWorksDetailActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OriginalWorksDetailActivityContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.detail.OriginalWorksDetailActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.detail.OriginalWorksDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, since the constructor is private.
 */
public final class DaggerOriginalWorksDetailActivityComponent implements OriginalWorksDetailActivityComponent  {
  /**
   * Source of the repository, which is asked for again each time a use case is built rather than
   * stored here.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Passed as the first argument to every factory call, so this module decides how each use case
   * and the presenter are made.
   */
  private final OriginalWorksDetailActivityModule originalWorksDetailActivityModule;

  /**
   * Not final because it is assigned in initialize after the other fields are stored; the
   * constructor sets it before any getter can run.
   */
  private Provider<Context> getContextProvider;

  private DaggerOriginalWorksDetailActivityComponent(
      ActivityModule activityModuleParam,
      OriginalWorksDetailActivityModule originalWorksDetailActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.originalWorksDetailActivityModule = originalWorksDetailActivityModuleParam;
    // Runs last, so the component is fully set up when the constructor returns; inside initialize
    // only the activity module is read.
    initialize(activityModuleParam, originalWorksDetailActivityModuleParam, applicationComponentParam);
  }

  /**
   * Each call returns a fresh, empty builder, so nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new use case: the repository is fetched from the application component and
   * checked, and a null result throws NullPointerException with the message shown. It is then
   * passed with the cached Context to the module factory. The ten getters below follow the same
   * pattern, each with its own factory.
   */
  private FetchWorksDetailActivityUsecase getFetchWorksDetailActivityUsecase() {
    return OriginalWorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory.fetchWorksDetailActivityUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchCataLogActivityUsecase getFetchCataLogActivityUsecase() {
    return OriginalWorksDetailActivityModule_FetchCataLogActivityUsecaseFactory.fetchCataLogActivityUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchSendMsgAndCommonetUsecase getFetchSendMsgAndCommonetUsecase() {
    return OriginalWorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory.fetchSendMsgAndCommonetUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDeleteWorkUsecase getFetchDeleteWorkUsecase() {
    return OriginalWorksDetailActivityModule_FetchDeleteWorkUsecaseFactory.fetchDeleteWorkUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return OriginalWorksDetailActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchShareUsecase getFetchShareUsecase() {
    return OriginalWorksDetailActivityModule_FetchShareUsecaseFactory.fetchShareUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookListUsecase getFetchBookListUsecase() {
    return OriginalWorksDetailActivityModule_FetchBookListUsecaseFactory.fetchBookListUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchStarUsecase getFetchStarUsecase() {
    return OriginalWorksDetailActivityModule_FetchStarUsecaseFactory.fetchStarUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchCapUsecase getFetchCapUsecase() {
    return OriginalWorksDetailActivityModule_FetchCapUsecaseFactory.fetchCapUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLikeUsecase getFetchLikeUsecase() {
    return OriginalWorksDetailActivityModule_FetchLikeUsecaseFactory.fetchLikeUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchWorkEditUsecase getFetchWorkEditUsecase() {
    return OriginalWorksDetailActivityModule_FetchWorkEditUsecaseFactory.fetchWorkEditUsecase(originalWorksDetailActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Java evaluates arguments left to right, so the eleven use cases are built in the listed order,
   * from works detail to work edit, and repository() is called eleven times per presenter. A null
   * from any of those calls throws before provide runs.
   */
  private OriginalWorksDetailActivityContract.Presenter getPresenter() {
    return OriginalWorksDetailActivityModule_ProvideFactory.provide(originalWorksDetailActivityModule, getFetchWorksDetailActivityUsecase(), getFetchCataLogActivityUsecase(), getFetchSendMsgAndCommonetUsecase(), getFetchDeleteWorkUsecase(), getFetchFollowUsecase(), getFetchShareUsecase(), getFetchBookListUsecase(), getFetchStarUsecase(), getFetchCapUsecase(), getFetchLikeUsecase(), getFetchWorkEditUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final OriginalWorksDetailActivityModule originalWorksDetailActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the first get call the factory and return that same Context on every later
    // get, so all use cases built by this component share one Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OriginalWorksDetailActivity activity) {
    // The helper returns the instance, but the interface method returns nothing, so the value is
    // dropped.
    injectOriginalWorksDetailActivity(activity);
  }

  private OriginalWorksDetailActivity injectOriginalWorksDetailActivity(
      OriginalWorksDetailActivity instance) {
    // Calls getPresenter anew, so injecting the same activity twice replaces its presenter with a
    // new one built from new use cases.
    OriginalWorksDetailActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Collects the three inputs; each setter rejects null at once with NullPointerException, so
   * build's checks only catch parts that were never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OriginalWorksDetailActivityModule originalWorksDetailActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder originalWorksDetailActivityModule(OriginalWorksDetailActivityModule originalWorksDetailActivityModule) {
      this.originalWorksDetailActivityModule = Preconditions.checkNotNull(originalWorksDetailActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The checks run in order: a missing activity module fails first, then the detail module is
     * defaulted, then a missing application component fails. For example, calling build with
     * neither required part set reports ActivityModule, not ApplicationComponent.
     */
    public OriginalWorksDetailActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (originalWorksDetailActivityModule == null) {
        // The default is stored back into the builder, so a second build on the same builder
        // reuses this module instance instead of making another.
        this.originalWorksDetailActivityModule = new OriginalWorksDetailActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOriginalWorksDetailActivityComponent(activityModule, originalWorksDetailActivityModule, applicationComponent);
    }
  }
}
