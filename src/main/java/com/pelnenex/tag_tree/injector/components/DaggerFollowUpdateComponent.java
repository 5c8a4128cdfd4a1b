/*
 * Wires a FollowUpdate_v2Fragment to its presenter. The Builder collects an ActivityModule, an
 * optional FollowUpdateModule and an ApplicationComponent, and build() passes them to the private
 * constructor. On inject, the component takes the repository from the application component and a
 * Context from the activity module. It passes both to FollowUpdateModule to make a
 * FetchFollowUpdateUsecase, wraps that in a FollowUpdateContract.Presenter, and sets the presenter
 * on the fragment. The Context is resolved at most once per component and then reused, while the
 * use case and presenter are requested again on every inject call.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.FollowUpdateModule;
import com.pelnenex.tag_tree.injector.modules.FollowUpdateModule_FetchFollowUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.FollowUpdateModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.FollowUpdateContract;
import com.pelnenex.tag_tree.ui.fragment.FollowUpdate_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.FollowUpdate_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowUpdateComponent implements FollowUpdateComponent {
  /**
   * Supplies the repository; it is queried each time a use case is built and not cached in this
   * class.
   */
  private final ApplicationComponent applicationComponent;

  private final FollowUpdateModule followUpdateModule;

  /**
   * Assigned in initialize rather than declared final, so the constructor must call initialize
   * before any get* method can run; only inject reaches those methods, after construction.
   */
  private Provider<Context> getContextProvider;

  private DaggerFollowUpdateComponent(ActivityModule activityModuleParam,
      FollowUpdateModule followUpdateModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.followUpdateModule = followUpdateModuleParam;
    initialize(activityModuleParam, followUpdateModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Requests a new use case per call from the module, the repository and the memoized Context; if
   * repository() returns null, checkNotNull throws NullPointerException with the given message.
   */
  private FetchFollowUpdateUsecase getFetchFollowUpdateUsecase() {
    return FollowUpdateModule_FetchFollowUpdateUsecaseFactory.fetchFollowUpdateUsecase(
        followUpdateModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The use case is built first as the argument, so a null repository fails here before the
   * fragment receives anything.
   */
  private FollowUpdateContract.Presenter getPresenter() {
    return FollowUpdateModule_ProvideFactory.provide(
        followUpdateModule, getFetchFollowUpdateUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final FollowUpdateModule followUpdateModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the first get() call the activity module and every later get() return that
    // same Context, with thread-safe locking.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(FollowUpdate_v2Fragment fragment) {
    // getPresenter is evaluated on each call, so injecting the same fragment twice sets a second
    // presenter built from a fresh use case.
    injectFollowUpdate_v2Fragment(fragment);
  }

  private FollowUpdate_v2Fragment injectFollowUpdate_v2Fragment(FollowUpdate_v2Fragment instance) {
    FollowUpdate_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException; calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private FollowUpdateModule followUpdateModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }
    public Builder activityModule(ActivityModule activityModule) {
       this.activityModule = Preconditions.checkNotNull(activityModule);
       return this;
    }
    public Builder followUpdateModule(FollowUpdateModule followUpdateModule) {
       this.followUpdateModule = Preconditions.checkNotNull(followUpdateModule);
       return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
       this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
       return this;
    }
    public FollowUpdateComponent build() {
       // Throws IllegalStateException naming ActivityModule if activityModule() was never called.
       Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
       // The feature module is optional; without one, a no-argument FollowUpdateModule is created
       // here.
       if (this.followUpdateModule == null) {
          this.followUpdateModule = new FollowUpdateModule();
       }
       // Checked after the module default, so a missing application component still fails build()
       // with IllegalStateException.
       Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
           return new DaggerFollowUpdateComponent(activityModule, followUpdateModule, applicationComponent);
    }
  }
}
