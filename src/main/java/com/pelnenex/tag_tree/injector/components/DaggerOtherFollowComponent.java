/*
 * Supplies the presenter for OtherFollowActivity, backed by a single FetchHomeFansUsecase.
 * Builder.build needs an activity module and the application component and defaults the follow
 * module when it is absent. The constructor caches the activity module's Context behind a
 * DoubleCheck provider. Each inject builds a new use case and presenter from the repository and
 * that shared Context, then sets the presenter on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OtherFollowModule;
import com.pelnenex.tag_tree.injector.modules.OtherFollowModule_FetchHomeFansUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherFollowModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OtherFollowContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherFollowActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherFollowActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtherFollowComponent implements OtherFollowComponent {
  private final ApplicationComponent applicationComponent;

  private final OtherFollowModule otherFollowModule;

  /**
   * Filled by initialize during construction; every getFetchHomeFansUsecase call reads from it, so
   * it must be set before any inject.
   */
  private Provider<Context> getContextProvider;

  private DaggerOtherFollowComponent(
      ActivityModule activityModuleParam,
      OtherFollowModule otherFollowModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.otherFollowModule = otherFollowModuleParam;
    initialize(activityModuleParam, otherFollowModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is re-read from the application component on each call and must not be null; a
   * null result throws NullPointerException before the follow module's factory runs.
   */
  private FetchHomeFansUsecase getFetchHomeFansUsecase() {
    return OtherFollowModule_FetchHomeFansUsecaseFactory.fetchHomeFansUsecase(otherFollowModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private OtherFollowContract.Presenter getPresenter() {
    // Builds the use case, then lets the follow module combine it into the presenter; nothing here
    // is cached, so each call yields new objects.
    return OtherFollowModule_ProvideFactory.provide(otherFollowModule, getFetchHomeFansUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final OtherFollowModule otherFollowModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wrapping with DoubleCheck means the Context factory runs at most once for this component,
    // and later gets return the same object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OtherFollowActivity activity) {
    injectOtherFollowActivity(activity);
  }

  private OtherFollowActivity injectOtherFollowActivity(OtherFollowActivity instance) {
    // Each inject call sets a newly built presenter, overwriting any presenter set by an earlier
    // inject on the same activity.
    OtherFollowActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OtherFollowModule otherFollowModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder otherFollowModule(OtherFollowModule otherFollowModule) {
      this.otherFollowModule = Preconditions.checkNotNull(otherFollowModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The two required parts are checked in a fixed order, so with both missing the error names
     * ActivityModule. The follow module alone may be omitted.
     */
    public OtherFollowComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (otherFollowModule == null) {
        // Saved into the builder's field, so a later build on the same builder passes this same
        // instance again.
        this.otherFollowModule = new OtherFollowModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherFollowComponent(activityModule, otherFollowModule, applicationComponent);
    }
  }
}
