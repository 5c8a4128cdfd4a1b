/*
 * Supplies an AdvertisingActivity with its presenter through Dagger. Once built from an
 * ActivityModule, an optional AdvertisingModule and the ApplicationComponent, each inject call
 * does three things. It makes one FetchUpdateAdavertisingUsecase from the parent's repository and
 * a Context, hands it to the module's presenter factory, and sets the result on the activity. The
 * Context is produced once per component and shared; the use case and the presenter are not
 * cached.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AdvertisingModule;
import com.pelnenex.tag_tree.injector.modules.AdvertisingModule_FetchUpdateAdavertisingUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AdvertisingModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AdvertisingContract;
import com.pelnenex.tag_tree.ui.activity.ribao.AdvertisingActivity;
import com.pelnenex.tag_tree.ui.activity.ribao.AdvertisingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdvertisingComponent implements AdvertisingComponent {
  // repository() is read again on every use case creation, not stored here.
  private final ApplicationComponent applicationComponent;

  private final AdvertisingModule advertisingModule;

  // Non-final because initialize assigns it after construction starts. The DoubleCheck wrapper
  // means the ActivityModule's Context factory runs only on the first get, and every later get
  // returns that same object.
  private Provider<Context> getContextProvider;

  private DaggerAdvertisingComponent(ActivityModule activityModuleParam,
      AdvertisingModule advertisingModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.advertisingModule = advertisingModuleParam;
    initialize(activityModuleParam, advertisingModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchUpdateAdavertisingUsecase getFetchUpdateAdavertisingUsecase() {
    // A null repository from the parent makes this throw NullPointerException with the message
    // shown, instead of passing null into the use case.
    return AdvertisingModule_FetchUpdateAdavertisingUsecaseFactory.fetchUpdateAdavertisingUsecase(advertisingModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private AdvertisingContract.Presenter getPresenter() {
    // Called once per injection, so each injected activity gets its own presenter backed by its
    // own use case.
    return AdvertisingModule_ProvideFactory.provide(advertisingModule, getFetchUpdateAdavertisingUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AdvertisingModule advertisingModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Called from the constructor, so the provider is in place before inject can reach the use
    // case getter that reads it.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AdvertisingActivity activity) {
    injectAdvertisingActivity(activity);
  }

  private AdvertisingActivity injectAdvertisingActivity(AdvertisingActivity instance) {
    // This is the only place the activity's presenter field is written.
    AdvertisingActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AdvertisingModule advertisingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused here with NullPointerException, before build runs.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder advertisingModule(AdvertisingModule advertisingModule) {
      this.advertisingModule = Preconditions.checkNotNull(advertisingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AdvertisingComponent build() {
      // The two required inputs throw IllegalStateException at build when missing; a missing
      // AdvertisingModule is replaced with a default instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (advertisingModule == null) {
        this.advertisingModule = new AdvertisingModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAdvertisingComponent(activityModule, advertisingModule, applicationComponent);
    }
  }
}
