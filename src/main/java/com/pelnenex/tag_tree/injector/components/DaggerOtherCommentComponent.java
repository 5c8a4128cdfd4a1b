/*
 * Supplies the presenter for OtherCommentActivity, backed by a single FetchHomeCommentUsecase. The
 * builder takes a required activity module and application component plus an optional comment
 * module, and the constructor wraps the activity module's Context source in a caching provider.
 * Each inject builds the use case from the repository and the cached Context, passes it to the
 * module's provide factory and sets the result as the activity's presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OtherCommentModule;
import com.pelnenex.tag_tree.injector.modules.OtherCommentModule_FetchHomeCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherCommentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OtherCommentContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherCommentActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherCommentActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtherCommentComponent implements OtherCommentComponent {
  private final ApplicationComponent applicationComponent;

  private final OtherCommentModule otherCommentModule;

  /**
   * Assigned once in initialize and read by every use-case build, so every inject from this
   * component shares one Context.
   */
  private Provider<Context> getContextProvider;

  private DaggerOtherCommentComponent(
      ActivityModule activityModuleParam,
      OtherCommentModule otherCommentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.otherCommentModule = otherCommentModuleParam;
    initialize(activityModuleParam, otherCommentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new use case per call; a null repository() result throws NullPointerException with the
   * given message before the factory is reached.
   */
  private FetchHomeCommentUsecase getFetchHomeCommentUsecase() {
    return OtherCommentModule_FetchHomeCommentUsecaseFactory.fetchHomeCommentUsecase(otherCommentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private OtherCommentContract.Presenter getPresenter() {
    // The use case is built first, so if building it fails, provide is never called.
    return OtherCommentModule_ProvideFactory.provide(otherCommentModule, getFetchHomeCommentUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final OtherCommentModule otherCommentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context the factory returns and hands it back on each later
    // get.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OtherCommentActivity activity) {
    injectOtherCommentActivity(activity);
  }

  private OtherCommentActivity injectOtherCommentActivity(OtherCommentActivity instance) {
    // A fresh presenter is built per inject, so injecting the same activity twice replaces the
    // first presenter.
    OtherCommentActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OtherCommentModule otherCommentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder otherCommentModule(OtherCommentModule otherCommentModule) {
      this.otherCommentModule = Preconditions.checkNotNull(otherCommentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * An unset activity module fails before the comment module is defaulted, and an unset
     * application component fails after that. The setters already reject null, so these checks
     * only catch parts that were never set.
     */
    public OtherCommentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (otherCommentModule == null) {
        // Stored in the builder, so repeated build calls on one builder share this default
        // instance.
        this.otherCommentModule = new OtherCommentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherCommentComponent(activityModule, otherCommentModule, applicationComponent);
    }
  }
}
