/*
 * Builds and injects the presenter for CataLogActivity. The Builder gathers an ActivityModule, an
 * ApplicationComponent and a CataLogActivityModule. The private constructor stores the last two
 * and hands the first to initialize(), which prepares the Context provider. inject() then routes
 * through injectCataLogActivity, which asks getPresenter() for a presenter wrapped around the use
 * case from getFetchCataLogActivityUsecase().
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CataLogActivityModule;
import com.pelnenex.tag_tree.injector.modules.CataLogActivityModule_ProvideCataLogActivityPresenterFactory;
import com.pelnenex.tag_tree.injector.modules.CataLogActivityModule_ProvideFetchCataLogActivityUsecaseFactory;
import com.pelnenex.tag_tree.mvp.contract.CataLogActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.CataLogActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.CataLogActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Per-activity graph for CataLogActivity. The Context is created once per component. Each inject
 * builds a new FetchCataLogActivityUsecase and presenter around the application's shared
 * Repository.
 */
public final class DaggerCataLogActivityComponent implements CataLogActivityComponent {
  private final CataLogActivityModule cataLogActivityModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Not final because initialize() assigns it after the constructor's field assignments;
   * getFetchCataLogActivityUsecase() calls get() on it, and the constructor guarantees it is set
   * by then.
   */
  private Provider<Context> getContextProvider;

  private DaggerCataLogActivityComponent(ActivityModule activityModuleParam,
      CataLogActivityModule cataLogActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.cataLogActivityModule = cataLogActivityModuleParam;
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, cataLogActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is requested from the application component on every call; if it returns null,
   * checkNotNull throws NullPointerException with the quoted message instead of handing null to
   * the module.
   */
  private FetchCataLogActivityUsecase getFetchCataLogActivityUsecase() {
    return CataLogActivityModule_ProvideFetchCataLogActivityUsecaseFactory.provideFetchCataLogActivityUsecase(cataLogActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Calls the use-case getter directly rather than through a provider, which is why each presenter
   * gets its own use case.
   */
  private CataLogActivityContract.Presenter getPresenter() {
    return CataLogActivityModule_ProvideCataLogActivityPresenterFactory.provideCataLogActivityPresenter(cataLogActivityModule, getFetchCataLogActivityUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final CataLogActivityModule cataLogActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck runs the activity module's Context factory once, on the first get(), and returns
    // that same Context on later calls.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Injecting one activity twice replaces its presenter with a second, separate instance.
   */
  @Override
  public void inject(CataLogActivity cataLogActivity) {
    injectCataLogActivity(cataLogActivity);
  }

  private CataLogActivity injectCataLogActivity(CataLogActivity instance) {
    CataLogActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CataLogActivityModule cataLogActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException; calling one again overwrites the
     * earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder cataLogActivityModule(CataLogActivityModule cataLogActivityModule) {
      this.cataLogActivityModule = Preconditions.checkNotNull(cataLogActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if activityModule or applicationComponent is missing.
     * CataLogActivityModule alone is optional and defaults to a new instance.
     */
    public CataLogActivityComponent build() {
      // activityModule is checked before the default module and before applicationComponent, so
      // with both required parts missing the message is
      // "com.pelnenex.tag_tree.injector.modules.ActivityModule must be set".
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The default module is stored in this Builder, so repeated build() calls on one Builder
      // share that instance.
      if (cataLogActivityModule == null) {
        this.cataLogActivityModule = new CataLogActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCataLogActivityComponent(activityModule, cataLogActivityModule, applicationComponent);
    }
  }
}
