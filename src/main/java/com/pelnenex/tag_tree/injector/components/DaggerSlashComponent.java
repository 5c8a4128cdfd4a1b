/*
 * Supplies a SlashActivity with a presenter that wraps a single use case built from the
 * application component's repository and the activity module's context. The builder collects the
 * modules, the constructor stores them and runs initialize, and inject then assembles the
 * presenter. The context is resolved once per component, while the use case and presenter are made
 * anew on each injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSlashUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SlashModule;
import com.pelnenex.tag_tree.injector.modules.SlashModule_FetchSlashUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SlashModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.SlashContract;
import com.pelnenex.tag_tree.ui.activity.SlashActivity;
import com.pelnenex.tag_tree.ui.activity.SlashActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSlashComponent implements SlashComponent {
  /**
   * Assigned by initialize. DoubleCheck fetches the context from the activity module on first use
   * and returns that same instance for every later use case.
   */
  private Provider<Context> getContextProvider;

  private final SlashModule slashModule;

  private final ApplicationComponent applicationComponent;

  private DaggerSlashComponent(
      ActivityModule activityModuleParam,
      SlashModule slashModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.slashModule = slashModuleParam;
    initialize(activityModuleParam, slashModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new use case for each call. A null repository from the application component throws
   * NullPointerException carrying the given message.
   */
  private FetchSlashUsecase getFetchSlashUsecase() {
    return SlashModule_FetchSlashUsecaseFactory.fetchSlashUsecase(
        slashModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * No caching happens here, so the presenter and its use case are rebuilt each time.
   */
  private SlashContract.Presenter getPresenter() {
    return SlashModule_ProvideFactory.provide(slashModule, getFetchSlashUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final SlashModule slashModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Only the activity module feeds this provider; the other two parameters are already kept in
    // fields.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(SlashActivity activity) {
    injectSlashActivity(activity);
  }

  /**
   * Each injection gets its own presenter.
   */
  private SlashActivity injectSlashActivity(SlashActivity instance) {
    SlashActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SlashModule slashModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder slashModule(SlashModule slashModule) {
      this.slashModule = Preconditions.checkNotNull(slashModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing activityModule or applicationComponent throws IllegalStateException. The slash
     * module is optional and is replaced by a default instance when unset.
     */
    public SlashComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (slashModule == null) {
        this.slashModule = new SlashModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSlashComponent(activityModule, slashModule, applicationComponent);
    }
  }
}
