/*
 * Builds and injects the presenter for Publish_v2Fragment. The Builder collects an ActivityModule,
 * an optional DarftPublishModule and an ApplicationComponent, and build() hands them to the
 * private constructor, which stores them and then prepares a cached Context provider. On inject,
 * two use cases are created from the application component's repository and the cached Context,
 * and the module turns them into a presenter that is written into the fragment. Each inject call
 * makes a new presenter and new use cases, and only the Context is reused.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDoneUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DarftPublishModule;
import com.pelnenex.tag_tree.injector.modules.DarftPublishModule_FetchDarftUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DarftPublishModule_FetchWorkEditUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DarftPublishModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DarftPublishtContract;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Publish_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Publish_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDarftPublishComponent implements DarftPublishComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * This field is assigned in initialize rather than in the constructor, which is why it is not
   * final. DoubleCheck asks the ActivityModule factory once and returns that same Context to every
   * later use case.
   */
  private Provider<Context> getContextProvider;

  private final DarftPublishModule darftPublishModule;

  private DaggerDarftPublishComponent(ActivityModule activityModuleParam,
      DarftPublishModule darftPublishModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.darftPublishModule = darftPublishModuleParam;
    // This call must come after the fields are stored and before any getter runs, because every
    // use case method dereferences getContextProvider, which stays null until this call.
    initialize(activityModuleParam, darftPublishModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDarftDoneUsecase getFetchDarftDoneUsecase() {
    // The repository is requested again on each call. A null result raises NullPointerException
    // with this message instead of reaching the use case.
    return DarftPublishModule_FetchDarftUsecaseFactory.fetchDarftUsecase(darftPublishModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchWorkEditUsecase getFetchWorkEditUsecase() {
    return DarftPublishModule_FetchWorkEditUsecaseFactory.fetchWorkEditUsecase(darftPublishModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DarftPublishtContract.Presenter getPresenter() {
    // Arguments are evaluated left to right, so the draft use case is built before the work-edit
    // use case, and both share the cached Context.
    return DarftPublishModule_ProvideFactory.provide(darftPublishModule, getFetchDarftDoneUsecase(), getFetchWorkEditUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DarftPublishModule darftPublishModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(Publish_v2Fragment fragment) {
    injectPublish_v2Fragment(fragment);
  }

  private Publish_v2Fragment injectPublish_v2Fragment(Publish_v2Fragment instance) {
    Publish_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DarftPublishModule darftPublishModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with NullPointerException, so build() sees null only for a
      // setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder darftPublishModule(DarftPublishModule darftPublishModule) {
      this.darftPublishModule = Preconditions.checkNotNull(darftPublishModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DarftPublishComponent build() {
      // ActivityModule and ApplicationComponent are required. A missing DarftPublishModule is
      // replaced by a default instance that stays in the builder, so later build() calls reuse it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (darftPublishModule == null) {
        this.darftPublishModule = new DarftPublishModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDarftPublishComponent(activityModule, darftPublishModule, applicationComponent);
    }
  }
}
