/*
 * Puts a MyPostLeavingContract.Presenter into MyPostLeavingFragment. The presenter is built from a
 * FetchMyPostLeavingUsecase, which MyPostLeavingModule makes from two things: the
 * ApplicationComponent's repository and a Context that ActivityModule supplies. The Builder
 * enforces which inputs are required. The constructor fixes them for the component's lifetime.
 * inject drives the chain usecase, presenter, fragment. Only the Context provider keeps a value
 * between calls.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyPostLeavingUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MyPostLeavingModule;
import com.pelnenex.tag_tree.injector.modules.MyPostLeavingModule_FetchHomeInterestUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyPostLeavingModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MyPostLeavingContract;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostLeavingFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostLeavingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPostLeavingComponent implements MyPostLeavingComponent {
  /**
   * DoubleCheck memoizes the Context behind this provider using double-checked locking. Every
   * usecase this component creates therefore shares one Context, made on the first get.
   */
  private Provider<Context> getContextProvider;

  private final MyPostLeavingModule myPostLeavingModule;

  private final ApplicationComponent applicationComponent;

  private DaggerMyPostLeavingComponent(ActivityModule activityModuleParam,
      MyPostLeavingModule myPostLeavingModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Both fields are assigned before initialize runs. getFetchMyPostLeavingUsecase reads these
    // fields and getContextProvider, so all three must be set before any inject call.
    this.applicationComponent = applicationComponentParam;
    this.myPostLeavingModule = myPostLeavingModuleParam;
    initialize(activityModuleParam, myPostLeavingModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMyPostLeavingUsecase getFetchMyPostLeavingUsecase() {
    // The repository is fetched and null-checked on each call, not stored. A null from
    // applicationComponent.repository() raises NullPointerException here with the message shown.
    return MyPostLeavingModule_FetchHomeInterestUsecaseFactory.fetchHomeInterestUsecase(myPostLeavingModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Each call yields a presenter from a new provide call on myPostLeavingModule, wired to a
   * usecase that was also just requested.
   */
  private MyPostLeavingContract.Presenter getPresenter() {
    return MyPostLeavingModule_ProvideFactory.provide(myPostLeavingModule, getFetchMyPostLeavingUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final MyPostLeavingModule myPostLeavingModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MyPostLeavingFragment fragment) {
    injectMyPostLeavingFragment(fragment);
  }

  /**
   * Sets the presenter field through the members injector and returns the same fragment.
   */
  private MyPostLeavingFragment injectMyPostLeavingFragment(MyPostLeavingFragment instance) {
    MyPostLeavingFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MyPostLeavingModule myPostLeavingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument fails at once with NullPointerException. Never calling this method is
     * allowed, because build falls back to a default module.
     */
    public Builder myPostLeavingModule(MyPostLeavingModule myPostLeavingModule) {
      this.myPostLeavingModule = Preconditions.checkNotNull(myPostLeavingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if activityModule or applicationComponent is missing. For
     * example, calling activityModule(m).build() without applicationComponent fails at the second
     * check, after the default MyPostLeavingModule has already been created.
     */
    public MyPostLeavingComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (myPostLeavingModule == null) {
        this.myPostLeavingModule = new MyPostLeavingModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMyPostLeavingComponent(activityModule, myPostLeavingModule, applicationComponent);
    }
  }
}
