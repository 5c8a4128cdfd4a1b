/*
 * Supplies the presenter for ApplyTag_v2Activity. The Builder takes an ActivityModule, an optional
 * ApplyTagActivityModule and the application component, and inject() sets the activity's
 * presenter. Data flows from the activity's Context and the parent's repository into a
 * FetchApplyUsecase, then into the presenter. Only the Context provider is cached, so the use case
 * and presenter are created anew on each inject() call, and injecting twice yields two distinct
 * presenters.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchApplyUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ApplyTagActivityModule;
import com.pelnenex.tag_tree.injector.modules.ApplyTagActivityModule_FetchApplyUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ApplyTagActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.ApplyTagActivityContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.ApplyTag_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.ApplyTag_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyTagActivityComponent implements ApplyTagActivityComponent {
  private final ApplyTagActivityModule applyTagActivityModule;

  /**
   * Parent graph: repository() is asked for again each time a use case is built rather than being
   * stored here.
   */
  private final ApplicationComponent applicationComponent;

  private Provider<Context> getContextProvider;

  private DaggerApplyTagActivityComponent(ActivityModule activityModuleParam,
      ApplyTagActivityModule applyTagActivityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applyTagActivityModule = applyTagActivityModuleParam;
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applyTagActivityModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchApplyUsecase getFetchApplyUsecase() {
    // Throws NullPointerException with this message if the parent returns null from repository().
    // The Context comes from a DoubleCheck provider, so every use case built by this component
    // gets the same Context.
    return ApplyTagActivityModule_FetchApplyUsecaseFactory.fetchApplyUsecase(applyTagActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private ApplyTagActivityContract.Presenter getPresenter() {
    // Not cached: each call builds a fresh use case and a fresh presenter around it.
    return ApplyTagActivityModule_ProvideFactory.provide(applyTagActivityModule, getFetchApplyUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final ApplyTagActivityModule applyTagActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only the ActivityModule is read here; the other two parameters are already held in fields
    // set by the constructor.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ApplyTag_v2Activity applyTag_v2Activity) {
    injectApplyTag_v2Activity(applyTag_v2Activity);
  }

  private ApplyTag_v2Activity injectApplyTag_v2Activity(ApplyTag_v2Activity instance) {
    // The presenter must be in place before the activity uses it, so inject() has to run first.
    ApplyTag_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplyTagActivityModule applyTagActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applyTagActivityModule(ApplyTagActivityModule applyTagActivityModule) {
      this.applyTagActivityModule = Preconditions.checkNotNull(applyTagActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ApplyTagActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // ApplyTagActivityModule is optional, and its no-arg constructor supplies one when the
      // setter was skipped. ActivityModule and ApplicationComponent have no default and raise
      // IllegalStateException when missing.
      if (applyTagActivityModule == null) {
        this.applyTagActivityModule = new ApplyTagActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerApplyTagActivityComponent(activityModule, applyTagActivityModule, applicationComponent);
    }
  }
}
