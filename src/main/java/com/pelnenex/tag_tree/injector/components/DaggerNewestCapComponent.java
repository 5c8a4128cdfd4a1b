/*
 * Gives NewestCapFragment its NewestCapFragmentContract.Presenter. NewestCapModule first makes a
 * FetchNewestCapUsecase from the ApplicationComponent's repository and a Context supplied by
 * ActivityModule, then wraps that usecase in the presenter. The Builder must be given
 * ActivityModule and ApplicationComponent before build, while the module may be left out. After
 * construction, each inject runs the full chain again, reusing only the cached Context.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NewestCapModule;
import com.pelnenex.tag_tree.injector.modules.NewestCapModule_FetchNewestCapUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewestCapModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCapFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCapFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewestCapComponent implements NewestCapComponent {
  /**
   * Filled by initialize with a DoubleCheck provider, which calls ActivityModule's context method
   * on the first get only and returns the stored result afterwards.
   */
  private Provider<Context> getContextProvider;

  private final NewestCapModule newestCapModule;

  private final ApplicationComponent applicationComponent;

  private DaggerNewestCapComponent(ActivityModule activityModuleParam,
      NewestCapModule newestCapModuleParam, ApplicationComponent applicationComponentParam) {
    // Assigned ahead of initialize. inject depends on newestCapModule, applicationComponent and
    // getContextProvider all being set.
    this.applicationComponent = applicationComponentParam;
    this.newestCapModule = newestCapModuleParam;
    initialize(activityModuleParam, newestCapModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchNewestCapUsecase getFetchNewestCapUsecase() {
    // The repository is requested from applicationComponent on every call rather than held. A null
    // result throws NullPointerException with this message instead of reaching the module.
    return NewestCapModule_FetchNewestCapUsecaseFactory.fetchNewestCapUsecase(newestCapModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private NewestCapFragmentContract.Presenter getPresenter() {
    // No caching happens at this level, so every inject triggers a new provide call and a new
    // usecase request.
    return NewestCapModule_ProvideFactory.provide(newestCapModule, getFetchNewestCapUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final NewestCapModule newestCapModuleParam, final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewestCapFragment fragment) {
    injectNewestCapFragment(fragment);
  }

  /**
   * Writes the presenter into the fragment through the members injector; the returned instance is
   * the argument itself.
   */
  private NewestCapFragment injectNewestCapFragment(NewestCapFragment instance) {
    NewestCapFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NewestCapModule newestCapModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException. Skipping this call is fine, because build then
     * creates the module itself.
     */
    public Builder newestCapModule(NewestCapModule newestCapModule) {
      this.newestCapModule = Preconditions.checkNotNull(newestCapModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when activityModule or applicationComponent is absent. A
     * missing newestCapModule is replaced by a no-argument instance, so
     * builder().activityModule(a).applicationComponent(c).build() succeeds.
     */
    public NewestCapComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (newestCapModule == null) {
        this.newestCapModule = new NewestCapModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewestCapComponent(activityModule, newestCapModule, applicationComponent);
    }
  }
}
