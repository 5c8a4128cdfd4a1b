/*
 * Supplies an Advertising_v2Activity with its presenter through Dagger. The Builder takes an
 * ActivityModule, an optional Advertising_v2Module and the ApplicationComponent. On each inject,
 * the component does three things: it obtains a FetchUpdateAdavertisingUsecase through the v2
 * module's factory, using the parent's repository and a Context; it wraps that in the v2
 * presenter; and it sets the presenter on the activity. The use case type is the same one the
 * non-v2 advertising wiring uses, but here it comes from Advertising_v2Module.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.Advertising_v2Module;
import com.pelnenex.tag_tree.injector.modules.Advertising_v2Module_FetchUpdateAdavertisingUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Advertising_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.Advertising_v2Contract;
import com.pelnenex.tag_tree.ui.activity.ribao.Advertising_v2Activity;
import com.pelnenex.tag_tree.ui.activity.ribao.Advertising_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdvertising_v2Component implements Advertising_v2Component {
  // The repository is fetched from here each time a use case is built.
  private final ApplicationComponent applicationComponent;

  private final Advertising_v2Module advertising_v2Module;

  // Assigned in initialize, so it cannot be final. DoubleCheck caches the first Context the
  // ActivityModule returns, so later gets reuse that instance.
  private Provider<Context> getContextProvider;

  private DaggerAdvertising_v2Component(ActivityModule activityModuleParam,
      Advertising_v2Module advertising_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.advertising_v2Module = advertising_v2ModuleParam;
    initialize(activityModuleParam, advertising_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchUpdateAdavertisingUsecase getFetchUpdateAdavertisingUsecase() {
    // Throws NullPointerException with this message when the parent's repository() returns null.
    return Advertising_v2Module_FetchUpdateAdavertisingUsecaseFactory.fetchUpdateAdavertisingUsecase(advertising_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private Advertising_v2Contract.Presenter getPresenter() {
    // Nothing is cached at this level, so each call builds a new use case and a new presenter
    // around it.
    return Advertising_v2Module_ProvideFactory.provide(advertising_v2Module, getFetchUpdateAdavertisingUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final Advertising_v2Module advertising_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Runs inside the constructor, so the provider exists before any inject call can need it.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(Advertising_v2Activity activity) {
    injectAdvertising_v2Activity(activity);
  }

  private Advertising_v2Activity injectAdvertising_v2Activity(Advertising_v2Activity instance) {
    // The presenter is written onto the activity through its members injector; before inject it is
    // not set by this component.
    Advertising_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Advertising_v2Module advertising_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails immediately with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder advertising_v2Module(Advertising_v2Module advertising_v2Module) {
      this.advertising_v2Module = Preconditions.checkNotNull(advertising_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Advertising_v2Component build() {
      // Missing ActivityModule or ApplicationComponent makes build throw IllegalStateException; a
      // missing Advertising_v2Module is filled with a new default instance instead.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (advertising_v2Module == null) {
        this.advertising_v2Module = new Advertising_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAdvertising_v2Component(activityModule, advertising_v2Module, applicationComponent);
    }
  }
}
