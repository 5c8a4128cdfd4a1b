/*
 * Supplies a ShortCutLoginActivity with a presenter that combines three use cases, each created
 * from the application component's repository and the activity module's context. The builder
 * gathers the modules. The constructor stores them and runs initialize, so the context provider
 * exists before any inject can read it. Each inject rebuilds all three use cases and the
 * presenter; only the context is held between calls.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ShortCutLoginModule;
import com.pelnenex.tag_tree.injector.modules.ShortCutLoginModule_FetchRegisterCheckCodeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ShortCutLoginModule_FetchRegisterOneUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ShortCutLoginModule_ProivdeFetchUserLoginUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ShortCutLoginModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.ShortCutLoginContract;
import com.pelnenex.tag_tree.ui.activity.splash.ShortCutLoginActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ShortCutLoginActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShortCutLoginComponent implements ShortCutLoginComponent {
  /**
   * Assigned in initialize rather than at declaration. Under DoubleCheck the activity module
   * supplies the context once, and the three use cases of every presenter share that one instance.
   */
  private Provider<Context> getContextProvider;

  private final ShortCutLoginModule shortCutLoginModule;

  private final ApplicationComponent applicationComponent;

  private DaggerShortCutLoginComponent(
      ActivityModule activityModuleParam,
      ShortCutLoginModule shortCutLoginModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.shortCutLoginModule = shortCutLoginModuleParam;
    initialize(activityModuleParam, shortCutLoginModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each use-case getter calls applicationComponent.repository() on its own, so one presenter
   * makes three such calls. If any of them returns null, it throws NullPointerException with the
   * given message.
   */
  private FetchRegisterOneUsecase getFetchRegisterOneUsecase() {
    return ShortCutLoginModule_FetchRegisterOneUsecaseFactory.fetchRegisterOneUsecase(
        shortCutLoginModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Same pattern as the getter above. Only the factory and the resulting use case type differ; the
   * module, repository and cached context are passed the same way.
   */
  private FetchRegisterCheckCodeUsecase getFetchRegisterCheckCodeUsecase() {
    return ShortCutLoginModule_FetchRegisterCheckCodeUsecaseFactory.fetchRegisterCheckCodeUsecase(
        shortCutLoginModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchUserLoginUsecase getFetchUserLoginUsecase() {
    return ShortCutLoginModule_ProivdeFetchUserLoginUsecaseFactory.proivdeFetchUserLoginUsecase(
        shortCutLoginModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Java evaluates the arguments left to right, so the use cases are built in the order written. A
   * null repository stops construction at the first getter, before the other two run.
   */
  private ShortCutLoginContract.Presenter getPresenter() {
    return ShortCutLoginModule_ProvideFactory.provide(
        shortCutLoginModule,
        getFetchRegisterOneUsecase(),
        getFetchRegisterCheckCodeUsecase(),
        getFetchUserLoginUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final ShortCutLoginModule shortCutLoginModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Only the activity module is consulted here. The login module and the application component
    // are already in fields by the time the constructor reaches this call.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(ShortCutLoginActivity activity) {
    injectShortCutLoginActivity(activity);
  }

  /**
   * Every call hands the activity a presenter it shares with no earlier injection.
   */
  private ShortCutLoginActivity injectShortCutLoginActivity(ShortCutLoginActivity instance) {
    ShortCutLoginActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ShortCutLoginModule shortCutLoginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Like the other setters, it rejects null at once with NullPointerException, so build later
     * sees either a real module or an unset field.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder shortCutLoginModule(ShortCutLoginModule shortCutLoginModule) {
      this.shortCutLoginModule = Preconditions.checkNotNull(shortCutLoginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Requires activityModule and applicationComponent and throws IllegalStateException if either
     * is missing. The login module is optional: when it is absent, a default instance is created
     * before the component is constructed.
     */
    public ShortCutLoginComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (shortCutLoginModule == null) {
        this.shortCutLoginModule = new ShortCutLoginModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerShortCutLoginComponent(
          activityModule, shortCutLoginModule, applicationComponent);
    }
  }
}
