/*
 * Supplies Mine_v2Fragment with its presenter. The Builder requires an ActivityModule and an
 * ApplicationComponent and creates a Mine_v2FragmentModule if none is given. The constructor then
 * wraps the ActivityModule's Context factory in DoubleCheck. Each inject goes from inject to
 * getPresenter to getFetchMineFragmentUsecase. That getter combines the repository and the cached
 * Context into a FetchMineFragmentUsecase, which Mine_v2FragmentModule wraps as the presenter
 * before Mine_v2Fragment_MembersInjector stores it on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.Mine_v2FragmentModule;
import com.pelnenex.tag_tree.injector.modules.Mine_v2FragmentModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Mine_v2FragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.Mine_v2FragmentContract;
import com.pelnenex.tag_tree.ui.fragment.mine.Mine_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.Mine_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMine_v2FragmentComponent implements Mine_v2FragmentComponent {
  /**
   * This provider is null until initialize runs from the constructor. After that it returns the
   * same Context for the life of this component.
   */
  private Provider<Context> getContextProvider;

  private final Mine_v2FragmentModule mine_v2FragmentModule;

  private final ApplicationComponent applicationComponent;

  /**
   * The fields are stored before initialize is called, but initialize reads only the
   * ActivityModule parameter, so the order of these three lines does not affect the result.
   */
  private DaggerMine_v2FragmentComponent(
      ActivityModule activityModuleParam,
      Mine_v2FragmentModule mine_v2FragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.mine_v2FragmentModule = mine_v2FragmentModuleParam;
    initialize(activityModuleParam, mine_v2FragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    // Each call repeats the repository() lookup and the null check; a null repository throws a
    // NullPointerException with this message. Only getContextProvider.get() returns a cached value
    // after the first call.
    return Mine_v2FragmentModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(mine_v2FragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private Mine_v2FragmentContract.Presenter getPresenter() {
    // The presenter depends on exactly one use case, so a failure in building the use case
    // surfaces here, before any field on the fragment is touched.
    return Mine_v2FragmentModule_ProvideFactory.provide(mine_v2FragmentModule, getFetchMineFragmentUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final Mine_v2FragmentModule mine_v2FragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider calls the ActivityModule factory lazily on the first get(), not here.
    // Building the component therefore does not yet ask the module for a Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(Mine_v2Fragment target) {
    // A separate presenter is built and injected on every call.
    injectMine_v2Fragment(target);
  }

  private Mine_v2Fragment injectMine_v2Fragment(Mine_v2Fragment instance) {
    Mine_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Mine_v2FragmentModule mine_v2FragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A non-null module passed here replaces the default that build would otherwise create; null
     * is rejected at once.
     */
    public Builder mine_v2FragmentModule(Mine_v2FragmentModule mine_v2FragmentModule) {
      this.mine_v2FragmentModule = Preconditions.checkNotNull(mine_v2FragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If activityModule or applicationComponent is null, build throws an IllegalStateException
     * before any component is created. A missing Mine_v2FragmentModule is filled with a new
     * instance instead.
     */
    public Mine_v2FragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (mine_v2FragmentModule == null) {
        this.mine_v2FragmentModule = new Mine_v2FragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMine_v2FragmentComponent(activityModule, mine_v2FragmentModule, applicationComponent);
    }
  }
}
