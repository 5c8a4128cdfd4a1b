/*
 * Builds and injects the presenter for DefaultBookDetailActivity. A Builder gathers an
 * ActivityModule, an optional DefaultBookDetailModule and an ApplicationComponent, and the
 * constructor keeps the last two and then prepares a cached Context provider from the first. When
 * inject runs, getPresenter creates four use cases, each from the application component's
 * repository plus the shared Context, and passes them to the module's presenter factory. The
 * resulting presenter is set on the activity through its members injector. Nothing except the
 * Context is cached, so every injection gets fresh objects.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMoveBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DefaultBookDetailModule;
import com.pelnenex.tag_tree.injector.modules.DefaultBookDetailModule_FetchBookDefDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DefaultBookDetailModule_FetchBookDelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DefaultBookDetailModule_FetchMoveBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DefaultBookDetailModule_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DefaultBookDetailModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DefaultBookDetailContract;
import com.pelnenex.tag_tree.ui.activity.library.DefaultBookDetailActivity;
import com.pelnenex.tag_tree.ui.activity.library.DefaultBookDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDefaultBookDetailComponent implements DefaultBookDetailComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * This field stays null until initialize assigns it, so the constructor must call initialize
   * before any use case method can run. DoubleCheck memoizes the first Context it obtains.
   */
  private Provider<Context> getContextProvider;

  private final DefaultBookDetailModule defaultBookDetailModule;

  private DaggerDefaultBookDetailComponent(ActivityModule activityModuleParam,
      DefaultBookDetailModule defaultBookDetailModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.defaultBookDetailModule = defaultBookDetailModuleParam;
    initialize(activityModuleParam, defaultBookDetailModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBookDefDetailUsecase getFetchBookDefDetailUsecase() {
    // A null repository from the application component fails here with NullPointerException and
    // the quoted message, rather than reaching the use case.
    return DefaultBookDetailModule_FetchBookDefDetailUsecaseFactory.fetchBookDefDetailUsecase(defaultBookDetailModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDelBookUsecase getFetchDelBookUsecase() {
    return DefaultBookDetailModule_FetchBookDelUsecaseFactory.fetchBookDelUsecase(defaultBookDetailModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMoveBookUsecase getFetchMoveBookUsecase() {
    return DefaultBookDetailModule_FetchMoveBookUsecaseFactory.fetchMoveBookUsecase(defaultBookDetailModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCreateLoadUsecase getFetchMyCreateLoadUsecase() {
    return DefaultBookDetailModule_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(defaultBookDetailModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DefaultBookDetailContract.Presenter getPresenter() {
    // For one inject call, the four arguments are built left to right as detail, delete, move,
    // then create-load. That makes four repository() calls and four provider lookups, and all four
    // lookups yield the same Context instance.
    return DefaultBookDetailModule_ProvideFactory.provide(defaultBookDetailModule, getFetchBookDefDetailUsecase(), getFetchDelBookUsecase(), getFetchMoveBookUsecase(), getFetchMyCreateLoadUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DefaultBookDetailModule defaultBookDetailModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(DefaultBookDetailActivity activity) {
    injectDefaultBookDetailActivity(activity);
  }

  private DefaultBookDetailActivity injectDefaultBookDetailActivity(
      DefaultBookDetailActivity instance) {
    // This assignment replaces any presenter the activity already held. Injecting the same
    // activity twice leaves it with the second, newly built presenter.
    DefaultBookDetailActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DefaultBookDetailModule defaultBookDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null immediately with NullPointerException and returns the builder so
      // calls can be chained.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder defaultBookDetailModule(DefaultBookDetailModule defaultBookDetailModule) {
      this.defaultBookDetailModule = Preconditions.checkNotNull(defaultBookDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DefaultBookDetailComponent build() {
      // A missing ActivityModule or ApplicationComponent stops the build with
      // IllegalStateException naming the class. The order of these checks decides which error
      // appears when both are missing.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (defaultBookDetailModule == null) {
        // The default module is written back into the builder, so repeated build() calls on one
        // builder share this instance.
        this.defaultBookDetailModule = new DefaultBookDetailModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDefaultBookDetailComponent(activityModule, defaultBookDetailModule, applicationComponent);
    }
  }
}
