/*
 * Provides NewestCap_v2Fragment with a NewestCapFragment_v2Contract.Presenter. The presenter is
 * built by NewestCap_v2Module from a FetchNewestCapUsecase, which the same module makes from the
 * ApplicationComponent's repository and a Context held by ActivityModule. The Builder gathers the
 * inputs and fills in a default module if none was given. The constructor stores them and caches
 * the Context provider. Each inject then requests the usecase and presenter again and sets the
 * presenter on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NewestCap_v2Module;
import com.pelnenex.tag_tree.injector.modules.NewestCap_v2Module_FetchNewestCapUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewestCap_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCap_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewestCap_v2Component implements NewestCap_v2Component {
  /**
   * Holds the DoubleCheck-wrapped Context factory. The first get creates the Context, and every
   * later get for this component returns that same object.
   */
  private Provider<Context> getContextProvider;

  private final NewestCap_v2Module newestCap_v2Module;

  private final ApplicationComponent applicationComponent;

  private DaggerNewestCap_v2Component(ActivityModule activityModuleParam,
      NewestCap_v2Module newestCap_v2ModuleParam, ApplicationComponent applicationComponentParam) {
    // Set before initialize. All later getters read these fields together with getContextProvider,
    // so none of the three may be skipped.
    this.applicationComponent = applicationComponentParam;
    this.newestCap_v2Module = newestCap_v2ModuleParam;
    initialize(activityModuleParam, newestCap_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchNewestCapUsecase getFetchNewestCapUsecase() {
    // Requests the repository again on each call. If applicationComponent hands back null, this
    // throws NullPointerException with the given text and the module method is never called.
    return NewestCap_v2Module_FetchNewestCapUsecaseFactory.fetchNewestCapUsecase(newestCap_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private NewestCapFragment_v2Contract.Presenter getPresenter() {
    // Both the usecase and the presenter come from fresh module calls each time, so repeated
    // injects do not share a presenter through this component.
    return NewestCap_v2Module_ProvideFactory.provide(newestCap_v2Module, getFetchNewestCapUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final NewestCap_v2Module newestCap_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewestCap_v2Fragment fragment) {
    injectNewestCap_v2Fragment(fragment);
  }

  /**
   * Only the presenter field is injected, and the same fragment object is returned.
   */
  private NewestCap_v2Fragment injectNewestCap_v2Fragment(NewestCap_v2Fragment instance) {
    NewestCap_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NewestCap_v2Module newestCap_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null fails immediately with NullPointerException. Leaving the module unset is allowed, since
     * build then supplies one.
     */
    public Builder newestCap_v2Module(NewestCap_v2Module newestCap_v2Module) {
      this.newestCap_v2Module = Preconditions.checkNotNull(newestCap_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Requires activityModule and applicationComponent and throws IllegalStateException naming the
     * first one that is missing. newestCap_v2Module defaults to a no-argument instance when
     * absent.
     */
    public NewestCap_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (newestCap_v2Module == null) {
        this.newestCap_v2Module = new NewestCap_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewestCap_v2Component(activityModule, newestCap_v2Module, applicationComponent);
    }
  }
}
