/*
 * Supplies a LabelAllFragment with its presenter through Dagger. The Builder takes an
 * ActivityModule, an optional AllLabelModule and the ApplicationComponent. On each inject, the
 * component builds a FetchLabelAllUsecase from the parent's repository and a Context, passes it to
 * the module's presenter factory, and sets the result on the fragment. Although the target is a
 * fragment, the Context comes from the ActivityModule, not from the fragment itself.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AllLabelModule;
import com.pelnenex.tag_tree.injector.modules.AllLabelModule_FetchLabelAllUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AllLabelModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AllLabelContract;
import com.pelnenex.tag_tree.ui.fragment.library.LabelAllFragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelAllFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAllLabelComponent implements AllLabelComponent {
  // repository() is called on this parent every time a use case is made.
  private final ApplicationComponent applicationComponent;

  private final AllLabelModule allLabelModule;

  // Set in initialize; DoubleCheck makes the first Context from the ActivityModule the one
  // returned to every later caller in this component.
  private Provider<Context> getContextProvider;

  private DaggerAllLabelComponent(ActivityModule activityModuleParam,
      AllLabelModule allLabelModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.allLabelModule = allLabelModuleParam;
    initialize(activityModuleParam, allLabelModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchLabelAllUsecase getFetchLabelAllUsecase() {
    // If the parent returns a null repository, this throws NullPointerException with the given
    // message.
    return AllLabelModule_FetchLabelAllUsecaseFactory.fetchLabelAllUsecase(allLabelModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private AllLabelContract.Presenter getPresenter() {
    // A new use case and presenter are made on every call, so injecting two fragments gives each
    // its own presenter.
    return AllLabelModule_ProvideFactory.provide(allLabelModule, getFetchLabelAllUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AllLabelModule allLabelModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Runs during construction, so the provider is ready before inject can call the use case
    // getter.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(LabelAllFragment fragment) {
    injectLabelAllFragment(fragment);
  }

  private LabelAllFragment injectLabelAllFragment(LabelAllFragment instance) {
    // This call is what gives the fragment its presenter; until then this component has not set
    // the field.
    LabelAllFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AllLabelModule allLabelModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null value is refused immediately with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder allLabelModule(AllLabelModule allLabelModule) {
      this.allLabelModule = Preconditions.checkNotNull(allLabelModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AllLabelComponent build() {
      // Without an ActivityModule or ApplicationComponent, build throws IllegalStateException;
      // AllLabelModule falls back to a new default instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (allLabelModule == null) {
        this.allLabelModule = new AllLabelModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAllLabelComponent(activityModule, allLabelModule, applicationComponent);
    }
  }
}
