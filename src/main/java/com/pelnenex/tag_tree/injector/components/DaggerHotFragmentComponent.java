/*
 * Builds the presenter for HotFragment and sets it on the fragment during inject. The Builder
 * needs an ActivityModule and an ApplicationComponent, and supplies a default HotFragmentModule
 * when none is given. Each inject combines two use cases, built from the application's repository
 * and a once-cached activity Context, into a new presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HotFragmentModule;
import com.pelnenex.tag_tree.injector.modules.HotFragmentModule_FetcHImgHotFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HotFragmentModule_FetchHotFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HotFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HotFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.tongren.HotFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.HotFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotFragmentComponent implements HotFragmentComponent {
  private final ApplicationComponent applicationComponent;

  private final HotFragmentModule hotFragmentModule;

  /**
   * Cached Context provider created in initialize; only the first get() reaches the ActivityModule
   * factory.
   */
  private Provider<Context> getContextProvider;

  private DaggerHotFragmentComponent(
      ActivityModule activityModuleParam,
      HotFragmentModule hotFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.hotFragmentModule = hotFragmentModuleParam;
    initialize(activityModuleParam, hotFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHotFragmentUsecase getFetchHotFragmentUsecase() {
    // The repository is fetched anew from the application component for each use case, and a null
    // one triggers NullPointerException with the quoted message.
    return HotFragmentModule_FetchHotFragmentUsecaseFactory.fetchHotFragmentUsecase(hotFragmentModule,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetcHImgHotFragmentUsecase getFetcHImgHotFragmentUsecase() {
    return HotFragmentModule_FetcHImgHotFragmentUsecaseFactory.fetcHImgHotFragmentUsecase(hotFragmentModule,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HotFragmentContract.Presenter getPresenter() {
    // The hot-fragment use case comes first and the FetcHImgHotFragmentUsecase second, matching
    // provide's parameter order; both share one Context instance.
    return HotFragmentModule_ProvideFactory.provide(hotFragmentModule, getFetchHotFragmentUsecase(), getFetcHImgHotFragmentUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final HotFragmentModule hotFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HotFragment fragment) {
    injectHotFragment(fragment);
  }

  private HotFragment injectHotFragment(HotFragment instance) {
    // Calling inject again on the same fragment overwrites its presenter with a newly built one.
    HotFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private HotFragmentModule hotFragmentModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder hotFragmentModule(HotFragmentModule hotFragmentModule) {
      this.hotFragmentModule = Preconditions.checkNotNull(hotFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Requires both the activity module and the application component, throwing
     * IllegalStateException for whichever is missing first. The fragment module alone may be
     * omitted.
     */
    public HotFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (hotFragmentModule == null) {
        this.hotFragmentModule = new HotFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHotFragmentComponent(activityModule, hotFragmentModule, applicationComponent);
    }
  }
}
