/*
 * Gives PrivateLetterActivity a presenter that the module builds from a FetchUnReadUsecase. The
 * Builder takes a required ActivityModule and ApplicationComponent and an optional
 * PrivateMsgModule. Construction stores the module and component and then wraps the
 * ActivityModule's Context factory in a DoubleCheck. On each inject call, getPresenter asks
 * getFetchUnReadUsecase for a use case made from the checked repository and the cached Context,
 * and hands it to the module.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PrivateMsgModule;
import com.pelnenex.tag_tree.injector.modules.PrivateMsgModule_FetchUnReadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PrivateMsgModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PrivateMsgContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivateLetterActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivateLetterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrivateMsgComponent implements PrivateMsgComponent {
  private final ApplicationComponent applicationComponent;

  private final PrivateMsgModule privateMsgModule;

  /**
   * Initialized by initialize inside the constructor and never reassigned, so every use case
   * request sees the same Context.
   */
  private Provider<Context> getContextProvider;

  private DaggerPrivateMsgComponent(
      ActivityModule activityModuleParam,
      PrivateMsgModule privateMsgModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.privateMsgModule = privateMsgModuleParam;
    initialize(activityModuleParam, privateMsgModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchUnReadUsecase getFetchUnReadUsecase() {
    // Repository is requested from the ApplicationComponent on each call. A null result throws
    // NullPointerException with the message, before the module is called.
    return PrivateMsgModule_FetchUnReadUsecaseFactory.fetchUnReadUsecase(
        privateMsgModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private PrivateMsgContract.Presenter getPresenter() {
    // The presenter and use case are not cached here, so each inject call asks the module again.
    return PrivateMsgModule_ProvideFactory.provide(privateMsgModule, getFetchUnReadUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final PrivateMsgModule privateMsgModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The Context is not fetched until the first get(); after that, DoubleCheck returns the stored
    // value.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(PrivateLetterActivity activity) {
    injectPrivateLetterActivity(activity);
  }

  private PrivateLetterActivity injectPrivateLetterActivity(PrivateLetterActivity instance) {
    // Sets the presenter on the activity; calling inject again replaces it with the result of
    // another getPresenter call.
    PrivateLetterActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PrivateMsgModule privateMsgModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder privateMsgModule(PrivateMsgModule privateMsgModule) {
      this.privateMsgModule = Preconditions.checkNotNull(privateMsgModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PrivateMsgComponent build() {
      // A missing activityModule or applicationComponent makes build() throw
      // IllegalStateException, and a null passed to a setter already failed there.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The default module is stored in the Builder, so repeated build() calls reuse one
      // PrivateMsgModule.
      if (privateMsgModule == null) {
        this.privateMsgModule = new PrivateMsgModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPrivateMsgComponent(
          activityModule, privateMsgModule, applicationComponent);
    }
  }
}
