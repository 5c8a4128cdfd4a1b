/*
 * Wires a MineFragment to its presenter. build checks the ActivityModule and ApplicationComponent
 * and defaults the MineFragmentModule, then the constructor caches a Context provider taken from
 * the ActivityModule. On inject, getPresenter builds one FetchMineFragmentUsecase from the
 * ApplicationComponent's repository and that Context. MineFragmentModule turns the use case into
 * the presenter, and MineFragment_MembersInjector sets it on the fragment. The Context therefore
 * comes from whichever ActivityModule the caller supplied.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MineFragmentModule;
import com.pelnenex.tag_tree.injector.modules.MineFragmentModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MineFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MineFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.mine.MineFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.MineFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  /**
   * This is assigned in initialize rather than in a field initializer. DoubleCheck memoizes it, so
   * the first inject resolves the Context and later calls reuse it.
   */
  private Provider<Context> getContextProvider;

  private final MineFragmentModule mineFragmentModule;

  private final ApplicationComponent applicationComponent;

  private DaggerMineFragmentComponent(
      ActivityModule activityModuleParam,
      MineFragmentModule mineFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.mineFragmentModule = mineFragmentModuleParam;
    initialize(activityModuleParam, mineFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository() stops here with a NullPointerException carrying the message, before the
   * module factory runs. Nothing is cached, so each call asks the ApplicationComponent again.
   */
  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    return MineFragmentModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(mineFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private MineFragmentContract.Presenter getPresenter() {
    // A fresh use case and presenter are built on every call. getPresenter is reached only from
    // inject.
    return MineFragmentModule_ProvideFactory.provide(mineFragmentModule, getFetchMineFragmentUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final MineFragmentModule mineFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MineFragment target) {
    // This runs the whole presenter chain each time it is called; only the Context is reused
    // between calls.
    injectMineFragment(target);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MineFragmentModule mineFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * This setter is optional: if it is never called, build creates a default MineFragmentModule.
     * Passing null, however, throws a NullPointerException immediately.
     */
    public Builder mineFragmentModule(MineFragmentModule mineFragmentModule) {
      this.mineFragmentModule = Preconditions.checkNotNull(mineFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing ActivityModule is reported before a missing ApplicationComponent; both are
     * reported as IllegalStateException. The module default is applied between the two checks.
     */
    public MineFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (mineFragmentModule == null) {
        this.mineFragmentModule = new MineFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMineFragmentComponent(activityModule, mineFragmentModule, applicationComponent);
    }
  }
}
