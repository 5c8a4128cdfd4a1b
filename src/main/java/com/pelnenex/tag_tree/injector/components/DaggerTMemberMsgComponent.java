/*
 * Builds the objects that give TMemberFragment its TMemberMsgContract.Presenter, which depends on
 * two usecases: FetchMemberMsgUsecase and FetchOrderUsecase. The Builder requires an
 * ActivityModule and the ApplicationComponent, and it makes a default TMemberMsgModule if none is
 * given. The constructor stores the module and component and caches the activity context behind a
 * provider. For each inject, both usecases are built from the repository and that cached context,
 * and they are passed in that order to the presenter factory. The presenter is then placed on the
 * fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMemberMsgUsecase;
import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.TMemberMsgModule;
import com.pelnenex.tag_tree.injector.modules.TMemberMsgModule_FetchMemberMsgUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TMemberMsgModule_FetchOrderUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TMemberMsgModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.TMemberMsgContract;
import com.pelnenex.tag_tree.ui.fragment.mine.member.TMemberFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.member.TMemberFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTMemberMsgComponent implements TMemberMsgComponent {
  /**
   * Queried for the repository separately by each usecase getter, so one inject asks it twice.
   */
  private final ApplicationComponent applicationComponent;

  private final TMemberMsgModule tMemberMsgModule;

  /**
   * Set only by initialize; both usecase getters call get on it, so the constructor must run
   * initialize before any inject.
   */
  private Provider<Context> getContextProvider;

  private DaggerTMemberMsgComponent(
      ActivityModule activityModuleParam,
      TMemberMsgModule tMemberMsgModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.tMemberMsgModule = tMemberMsgModuleParam;
    initialize(activityModuleParam, tMemberMsgModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMemberMsgUsecase getFetchMemberMsgUsecase() {
    return TMemberMsgModule_FetchMemberMsgUsecaseFactory.fetchMemberMsgUsecase(
        tMemberMsgModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Gets the same cached Context as getFetchMemberMsgUsecase, so both usecases of one component
   * share one context object.
   */
  private FetchOrderUsecase getFetchOrderUsecase() {
    return TMemberMsgModule_FetchOrderUsecaseFactory.fetchOrderUsecase(tMemberMsgModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private TMemberMsgContract.Presenter getPresenter() {
    // Argument order matters: the member usecase is evaluated and passed first, then the order
    // usecase, matching the factory's parameter order.
    return TMemberMsgModule_ProvideFactory.provide(tMemberMsgModule, getFetchMemberMsgUsecase(),
        getFetchOrderUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final TMemberMsgModule tMemberMsgModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck keeps the first Context from ActivityModule, so every later get on this provider
    // returns that same instance.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TMemberFragment tMemberFragment) {
    injectTMemberFragment(tMemberFragment);
  }

  private TMemberFragment injectTMemberFragment(TMemberFragment instance) {
    // Each call builds both usecases and a new presenter and writes the presenter into the
    // fragment's presenter field.
    TMemberFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * 建造者模式，当创建的对象构造函数过多的时候，可以使用建造者模式，在需要赋值的set方法上上返回本类
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private TMemberMsgModule tMemberMsgModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused immediately with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder tMemberMsgModule(TMemberMsgModule tMemberMsgModule) {
      this.tMemberMsgModule = Preconditions.checkNotNull(tMemberMsgModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public TMemberMsgComponent build() {
      // Throws IllegalStateException if activityModule was not set; applicationComponent is
      // checked the same way just before construction.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // With no TMemberMsgModule supplied, a default made by its no-argument constructor is used.
      if (tMemberMsgModule == null) {
        this.tMemberMsgModule = new TMemberMsgModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTMemberMsgComponent(activityModule, tMemberMsgModule, applicationComponent);
    }
  }
}
