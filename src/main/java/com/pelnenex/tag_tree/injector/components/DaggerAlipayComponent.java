/*
 * Supplies a PaymentWayActivity with a TMemberFragmentContract.Presenter through Dagger. The
 * Builder gathers an ActivityModule, an optional AlipayModule and the ApplicationComponent. On
 * each inject, the component makes a FetchAlipayUsecase and a FetchWeChatPayUsecase, each from the
 * parent's repository and a Context. It passes both to AlipayModule's procide factory and sets the
 * resulting presenter on the activity. Both use cases share one cached Context; everything else is
 * created per call.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAlipayUsecase;
import com.pelnenex.tag_tree.domain.FetchWeChatPayUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AlipayModule;
import com.pelnenex.tag_tree.injector.modules.AlipayModule_FetchAlipayUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AlipayModule_FetchWeChatPayUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AlipayModule_ProcideFactory;
import com.pelnenex.tag_tree.mvp.contract.TMemberFragmentContract;
import com.pelnenex.tag_tree.ui.activity.mine.member.PaymentWayActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.PaymentWayActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAlipayComponent implements AlipayComponent {
  // The parent's repository() is called separately for each of the two use cases, not once per
  // presenter.
  private final ApplicationComponent applicationComponent;

  private final AlipayModule alipayModule;

  // Filled by initialize; DoubleCheck ensures the ActivityModule's Context is created only once,
  // so both payment use cases in one component receive the very same object.
  private Provider<Context> getContextProvider;

  private DaggerAlipayComponent(ActivityModule activityModuleParam,
      AlipayModule alipayModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.alipayModule = alipayModuleParam;
    initialize(activityModuleParam, alipayModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchAlipayUsecase getFetchAlipayUsecase() {
    // A null repository from the parent throws NullPointerException with this message here, before
    // the use case is built.
    return AlipayModule_FetchAlipayUsecaseFactory.fetchAlipayUsecase(alipayModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchWeChatPayUsecase getFetchWeChatPayUsecase() {
    return AlipayModule_FetchWeChatPayUsecaseFactory.fetchWeChatPayUsecase(alipayModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private TMemberFragmentContract.Presenter getPresenter() {
    // The two use cases are built in argument order, first the one named after Alipay and then the
    // one named after WeChat Pay, and each call of this method builds a new pair and a new
    // presenter.
    return AlipayModule_ProcideFactory.procide(alipayModule, getFetchAlipayUsecase(), getFetchWeChatPayUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AlipayModule alipayModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Called from the constructor so the getters that read getContextProvider never see it unset.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PaymentWayActivity activity) {
    injectPaymentWayActivity(activity);
  }

  private PaymentWayActivity injectPaymentWayActivity(PaymentWayActivity instance) {
    // Only here does the activity receive its presenter, so it is unset until inject has run.
    PaymentWayActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AlipayModule alipayModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws NullPointerException now rather than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder alipayModule(AlipayModule alipayModule) {
      this.alipayModule = Preconditions.checkNotNull(alipayModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AlipayComponent build() {
      // ActivityModule and ApplicationComponent must have been set or build throws
      // IllegalStateException; AlipayModule may be omitted, in which case a new default instance
      // is used.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (alipayModule == null) {
        this.alipayModule = new AlipayModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAlipayComponent(activityModule, alipayModule, applicationComponent);
    }
  }
}
