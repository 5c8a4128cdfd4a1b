/*
 * Supplies the presenter for AreaPickActivity by combining the activity's Context with the
 * repository exposed by the application component. The Builder gathers the modules and the parent
 * component. build() fills in a default AreaPickModule, and inject() then creates a
 * FetchAreaUsecase and a presenter and passes the presenter to the activity. Only the Context is
 * cached per component; each injection builds its own use case and presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AreaPickModule;
import com.pelnenex.tag_tree.injector.modules.AreaPickModule_FetchAreaUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AreaPickModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AreaPickContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAreaPickComponent implements AreaPickComponent {
  private final AreaPickModule areaPickModule;

  /**
   * Kept so the repository can be fetched on demand; this component holds no Repository of its
   * own.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<Context> getContextProvider;

  /**
   * The module and parent are stored before initialize() runs, but getPresenter() needs only the
   * Context provider to be set, which initialize() does.
   */
  private DaggerAreaPickComponent(ActivityModule activityModuleParam,
      AreaPickModule areaPickModuleParam, ApplicationComponent applicationComponentParam) {
    this.areaPickModule = areaPickModuleParam;
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, areaPickModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchAreaUsecase getFetchAreaUsecase() {
    // A null repository from the parent stops here with a NullPointerException carrying this
    // message instead of reaching the use case.
    return AreaPickModule_FetchAreaUsecaseFactory.fetchAreaUsecase(areaPickModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private AreaPickContract.Presenter getPresenter() {
    // A new FetchAreaUsecase and a new presenter are built on every call.
    return AreaPickModule_ProvideFactory.provide(areaPickModule, getFetchAreaUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final AreaPickModule areaPickModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck ensures the ActivityModule's Context is obtained once and then reused for all
    // later use cases from this component.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AreaPickActivity areaPickActivity) {
    injectAreaPickActivity(areaPickActivity);
  }

  private AreaPickActivity injectAreaPickActivity(AreaPickActivity instance) {
    // Each inject() call installs a newly built presenter, replacing whatever presenter the
    // activity held before.
    AreaPickActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AreaPickModule areaPickModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder areaPickModule(AreaPickModule areaPickModule) {
      this.areaPickModule = Preconditions.checkNotNull(areaPickModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AreaPickComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // A missing AreaPickModule is replaced by a default instance, whereas a missing
      // ActivityModule or ApplicationComponent throws IllegalStateException.
      if (areaPickModule == null) {
        this.areaPickModule = new AreaPickModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAreaPickComponent(activityModule, areaPickModule, applicationComponent);
    }
  }
}
