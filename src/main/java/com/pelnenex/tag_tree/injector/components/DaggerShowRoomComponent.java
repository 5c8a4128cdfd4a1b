/*
 * Supplies a ShowRoomActivity with a presenter assembled from three room use cases, each taking
 * the application component's repository and a context from the activity module. The builder
 * collects the modules and the constructor keeps them in fields, then runs initialize to set up
 * the context provider. The context is cached for the component's life; the use cases and
 * presenter are rebuilt on every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRoomAllUsecase;
import com.pelnenex.tag_tree.domain.FetchRoomHasUsecase;
import com.pelnenex.tag_tree.domain.FetchRoomUpdateUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ShowRoomModule;
import com.pelnenex.tag_tree.injector.modules.ShowRoomModule_FetchRoomAllUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ShowRoomModule_FetchRoomHasUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ShowRoomModule_FetchRoomUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ShowRoomModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.ShowRoomContract;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShowRoomComponent implements ShowRoomComponent {
  /**
   * Set by initialize. DoubleCheck makes the first get() fetch the context from the activity
   * module and every later get() return that same object.
   */
  private Provider<Context> getContextProvider;

  private final ShowRoomModule showRoomModule;

  private final ApplicationComponent applicationComponent;

  private DaggerShowRoomComponent(
      ActivityModule activityModuleParam,
      ShowRoomModule showRoomModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.showRoomModule = showRoomModuleParam;
    initialize(activityModuleParam, showRoomModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new use case per call. The repository is requested from the application component each time,
   * and a null result throws NullPointerException with the given message.
   */
  private FetchRoomHasUsecase getFetchRoomHasUsecase() {
    return ShowRoomModule_FetchRoomHasUsecaseFactory.fetchRoomHasUsecase(
        showRoomModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Follows the same steps as the other room getters, so one presenter asks the application
   * component for the repository three times in total.
   */
  private FetchRoomAllUsecase getFetchRoomAllUsecase() {
    return ShowRoomModule_FetchRoomAllUsecaseFactory.fetchRoomAllUsecase(
        showRoomModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchRoomUpdateUsecase getFetchRoomUpdateUsecase() {
    return ShowRoomModule_FetchRoomUpdateUsecaseFactory.fetchRoomUpdateUsecase(
        showRoomModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The arguments are evaluated left to right, so the has, all and update use cases are created in
   * that order. A failure in an earlier getter skips the later ones.
   */
  private ShowRoomContract.Presenter getPresenter() {
    return ShowRoomModule_ProvideFactory.provide(
        showRoomModule,
        getFetchRoomHasUsecase(),
        getFetchRoomAllUsecase(),
        getFetchRoomUpdateUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final ShowRoomModule showRoomModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Of the three parameters, only the activity module is used; the rest are already held in
    // fields.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ShowRoomActivity activity) {
    injectShowRoomActivity(activity);
  }

  /**
   * Because getPresenter caches nothing, every injection gets its own presenter and its own use
   * cases.
   */
  private ShowRoomActivity injectShowRoomActivity(ShowRoomActivity instance) {
    ShowRoomActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ShowRoomModule showRoomModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder showRoomModule(ShowRoomModule showRoomModule) {
      this.showRoomModule = Preconditions.checkNotNull(showRoomModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent must both have been set, or IllegalStateException is
     * thrown. The room module is filled with a default instance when the caller supplied none.
     */
    public ShowRoomComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (showRoomModule == null) {
        this.showRoomModule = new ShowRoomModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerShowRoomComponent(activityModule, showRoomModule, applicationComponent);
    }
  }
}
