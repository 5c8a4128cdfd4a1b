/*
 * Creates the presenter for TotalPrivateActivity and injects it into the activity. The presenter
 * is built from three use cases for searching users, the mine fragment and loading a user. Builder
 * requires an ActivityModule and an ApplicationComponent and defaults the TotalPrivateModule when
 * none is given. The three TotalPrivateModule factories share one memoized Context and each reads
 * the repository from the application component. Only the Context survives between calls; use
 * cases and presenter are rebuilt on every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.TotalPrivateModule;
import com.pelnenex.tag_tree.injector.modules.TotalPrivateModule_FetchLoadUserUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TotalPrivateModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TotalPrivateModule_FetchSearchUserUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TotalPrivateModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.TotalPrivateContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.TotalPrivateActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.TotalPrivateActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTotalPrivateComponent implements TotalPrivateComponent {
  /**
   * Created in initialize and never reassigned. All three use-case getters read their Context
   * through it.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final TotalPrivateModule totalPrivateModule;

  private DaggerTotalPrivateComponent(
      ActivityModule activityModuleParam,
      TotalPrivateModule totalPrivateModuleParam,
      ApplicationComponent applicationComponentParam) {
    // These final fields must hold values before initialize and the getters run, which is why they
    // are assigned first.
    this.applicationComponent = applicationComponentParam;
    this.totalPrivateModule = totalPrivateModuleParam;
    initialize(activityModuleParam, totalPrivateModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchSearchUserUsecase getFetchSearchUserUsecase() {
    // The application component is asked for its repository anew each time. A null result throws
    // NullPointerException with the stated message instead of being passed to the factory.
    return TotalPrivateModule_FetchSearchUserUsecaseFactory.fetchSearchUserUsecase((totalPrivateModule), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    // Gets the same repository lookup and shared Context as its siblings but yields its own
    // instance per call.
    return TotalPrivateModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase((totalPrivateModule), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLoadUserUsecase getFetchLoadUserUsecase() {
    return TotalPrivateModule_FetchLoadUserUsecaseFactory.fetchLoadUserUsecase((totalPrivateModule), Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private TotalPrivateContract.Presenter getPresenter() {
    // Arguments run in order: search user, mine fragment, load user. So one presenter costs three
    // repository lookups and three new use cases.
    return TotalPrivateModule_ProvideFactory.provide(totalPrivateModule, getFetchSearchUserUsecase(), getFetchMineFragmentUsecase(), getFetchLoadUserUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final TotalPrivateModule totalPrivateModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the Context that ActivityModule supplies on the first get(). The module's
    // context method is therefore called at most once for this component.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TotalPrivateActivity totalPrivateActivity) {
    injectTotalPrivateActivity(totalPrivateActivity);
  }

  private TotalPrivateActivity injectTotalPrivateActivity(TotalPrivateActivity instance) {
    // Stores a freshly built presenter in the activity; repeated calls overwrite it with another
    // new one.
    TotalPrivateActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private TotalPrivateModule totalPrivateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder totalPrivateModule(TotalPrivateModule totalPrivateModule) {
      // Null is rejected here with NullPointerException; leaving the module unset instead lets
      // build create a default one.
      this.totalPrivateModule = Preconditions.checkNotNull(totalPrivateModule);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * IllegalStateException is thrown when ActivityModule or ApplicationComponent is absent.
     * TotalPrivateModule is the only dependency that gets a default, made with its no-argument
     * constructor.
     */
    public TotalPrivateComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (totalPrivateModule == null) {
        this.totalPrivateModule = new TotalPrivateModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTotalPrivateComponent(activityModule, totalPrivateModule, applicationComponent);
    }
  }
}
