/*
 * Supplies the presenter for AreaPickThreeActivity. The Builder takes an ActivityModule, an
 * optional AreaPickThreeModule and the application component, and build() checks the two required
 * inputs. On each inject() call, the repository from the parent and the cached activity Context go
 * into a FetchAreaUsecase made by AreaPickThreeModule. That use case goes into a new presenter,
 * which is set on the activity. Apart from the Context, nothing is reused between calls.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AreaPickThreeModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickThreeModule_FetchAreaUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AreaPickThreeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AreaPickThreeContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickThreeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickThreeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreaPickThreeComponent implements AreaPickThreeComponent {
  /**
   * Holds the module instance used by both factory calls below, whether it came from the Builder
   * or from its default constructor.
   */
  private final AreaPickThreeModule areaPickThreeModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Set once in initialize() and read by each use case creation; it stays null until the
   * constructor has finished.
   */
  private Provider<Context> getContextProvider;

  private DaggerAreaPickThreeComponent(ActivityModule activityModuleParam,
      AreaPickThreeModule areaPickThreeModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.areaPickThreeModule = areaPickThreeModuleParam;
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, areaPickThreeModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchAreaUsecase getFetchAreaUsecase() {
    // The repository is fetched from the parent on every call and checked for null, so a null
    // there fails with NullPointerException at injection time. The Context is the same object on
    // each call within one component.
    return AreaPickThreeModule_FetchAreaUsecaseFactory.fetchAreaUsecase(areaPickThreeModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private AreaPickThreeContract.Presenter getPresenter() {
    // Not memoised, so calling this twice yields two separate presenters, each with its own use
    // case.
    return AreaPickThreeModule_ProvideFactory.provide(areaPickThreeModule, getFetchAreaUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final AreaPickThreeModule areaPickThreeModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The Context provider is the only state built here; the module and parent component
    // parameters go unused in this method.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AreaPickThreeActivity areaPickThreeActivity) {
    injectAreaPickThreeActivity(areaPickThreeActivity);
  }

  private AreaPickThreeActivity injectAreaPickThreeActivity(AreaPickThreeActivity instance) {
    // The activity needs this presenter before it can use one, so inject() must be called first.
    AreaPickThreeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AreaPickThreeModule areaPickThreeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder areaPickThreeModule(AreaPickThreeModule areaPickThreeModule) {
      this.areaPickThreeModule = Preconditions.checkNotNull(areaPickThreeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AreaPickThreeComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // If the setter was skipped, a default AreaPickThreeModule is created. ActivityModule and
      // ApplicationComponent are mandatory, and build() throws IllegalStateException when either
      // is null.
      if (areaPickThreeModule == null) {
        this.areaPickThreeModule = new AreaPickThreeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAreaPickThreeComponent(activityModule, areaPickThreeModule, applicationComponent);
    }
  }
}
