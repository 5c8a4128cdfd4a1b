/*
 * Wires the HomeBook_v2Fragment to a presenter built from three use cases. The Builder demands an
 * ActivityModule and an ApplicationComponent and creates a default HomeBookModule if none is
 * given. The constructor stores the module and the component and sets up one caching Context
 * provider. On each inject call, FetchHomeBookCreateUsecase, FetchMyCollectBookUsecase and
 * FetchStarBookUsecase are each built from the application component's repository and that
 * context. HomeBookModule combines them into the presenter, which the members injector places into
 * the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomeBookModule;
import com.pelnenex.tag_tree.injector.modules.HomeBookModule_FetchMyCollectBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeBookModule_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeBookModule_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomeBookModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomeBook_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeBook_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.HomeBook_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeBookComponent implements HomeBookComponent {
  /**
   * Filled by initialize during construction, so it is ready before any use case is built.
   * DoubleCheck caches the first Context the ActivityModule factory returns and hands it to all
   * three use cases.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * The same module instance is handed to all three use-case factories and to the presenter
   * factory.
   */
  private final HomeBookModule homeBookModule;

  private DaggerHomeBookComponent(ActivityModule activityModuleParam,
      HomeBookModule homeBookModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homeBookModule = homeBookModuleParam;
    initialize(activityModuleParam, homeBookModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeBookCreateUsecase getFetchHomeBookCreateUsecase() {
    // The FetchHomeBookCreateUsecase comes from the module's fetchMyCreateLoadUsecase provision,
    // not from a method named after the type. Like the other two builders, it throws
    // NullPointerException if the application component's repository is null.
    return HomeBookModule_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(homeBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCollectBookUsecase getFetchMyCollectBookUsecase() {
    return HomeBookModule_FetchMyCollectBookUsecaseFactory.fetchMyCollectBookUsecase(homeBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchStarBookUsecase getFetchStarBookUsecase() {
    return HomeBookModule_FetchStarBookUsecaseFactory.fetchStarBookUsecase(homeBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HomeBook_v2Contract.Presenter getPresenter() {
    // The three use cases are built in argument order (create, collect, star), each calling
    // repository() once. That is three lookups per presenter and three reads of the shared cached
    // context.
    return HomeBookModule_ProvideFactory.provide(homeBookModule, getFetchHomeBookCreateUsecase(), getFetchMyCollectBookUsecase(), getFetchStarBookUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final HomeBookModule homeBookModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HomeBook_v2Fragment homeBook_v2Fragment) {
    // A new presenter and three new use cases are assembled on every injection. Only the Context
    // is reused across calls.
    injectHomeBook_v2Fragment(homeBook_v2Fragment);
  }

  private HomeBook_v2Fragment injectHomeBook_v2Fragment(HomeBook_v2Fragment instance) {
    HomeBook_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HomeBookModule homeBookModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeBookModule(HomeBookModule homeBookModule) {
      // Passing null throws NullPointerException at once rather than at build time. Leaving this
      // setter uncalled is allowed and yields a default module.
      this.homeBookModule = Preconditions.checkNotNull(homeBookModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The ActivityModule check comes before the ApplicationComponent check, so with both unset the
     * error reports ActivityModule. A missing HomeBookModule never raises an error.
     */
    public HomeBookComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (homeBookModule == null) {
        this.homeBookModule = new HomeBookModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeBookComponent(activityModule, homeBookModule, applicationComponent);
    }
  }
}
