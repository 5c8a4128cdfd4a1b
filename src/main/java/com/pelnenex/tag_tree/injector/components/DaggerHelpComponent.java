/*
 * Builds the dependencies for the help screen and injects a presenter into a HelpActivity. A
 * Builder collects an ActivityModule, an optional HelpModule and a required ApplicationComponent,
 * then hands them to the private constructor. The constructor stores the module and the component
 * and wraps the activity module's context in a caching provider. On each inject call, a fresh
 * FetchHelpUsecase is built from the application component's repository and that cached context,
 * turned into a presenter, and written into the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHelpUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HelpModule;
import com.pelnenex.tag_tree.injector.modules.HelpModule_FetchHelpUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HelpModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HelpContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HelpActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HelpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHelpComponent implements HelpComponent {
  /**
   * Not final because initialize assigns it after the constructor has stored the other fields.
   * DoubleCheck makes the first get() call into the ActivityModule factory, and every later get()
   * returns that same Context.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final HelpModule helpModule;

  private DaggerHelpComponent(ActivityModule activityModuleParam,
      HelpModule helpModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.helpModule = helpModuleParam;
    initialize(activityModuleParam, helpModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHelpUsecase getFetchHelpUsecase() {
    // A new use case is built on every call. If the application component returns a null
    // repository, this throws NullPointerException with the message shown before the module is
    // ever reached.
    return HelpModule_FetchHelpUsecaseFactory.fetchHelpUsecase(helpModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HelpContract.Presenter getPresenter() {
    return HelpModule_ProvideFactory.provide(helpModule, getFetchHelpUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final HelpModule helpModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    // Every call runs getPresenter again, so each injection gets a newly built use case while
    // sharing the one cached context.
    injectHelpActivity(helpActivity);
  }

  private HelpActivity injectHelpActivity(HelpActivity instance) {
    HelpActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HelpModule helpModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException. The field is therefore null only when
      // this setter was never called, which build treats as missing.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder helpModule(HelpModule helpModule) {
      this.helpModule = Preconditions.checkNotNull(helpModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent are required, while a missing HelpModule is replaced
     * by a default one. If neither required part was set, the ActivityModule check runs first, so
     * the exception names that module.
     */
    public HelpComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (helpModule == null) {
        this.helpModule = new HelpModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpComponent(activityModule, helpModule, applicationComponent);
    }
  }
}
