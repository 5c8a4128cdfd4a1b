/*
 * Injects a SetPasswordContract.Presenter into a SetPasswordActivity. The Builder insists on an
 * ActivityModule and an ApplicationComponent and defaults the SetPasswordModule. During
 * construction initialize() memoizes the Context from the activity module. Every inject() call
 * requests the repository from the parent, builds a FetchSetPwdUsecase from it and the shared
 * Context, and passes it to the module's presenter factory before setting the presenter on the
 * activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSetPwdUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SetPasswordModule;
import com.pelnenex.tag_tree.injector.modules.SetPasswordModule_FetchSetPwdUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SetPasswordModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.SetPasswordContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SetPasswordActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SetPasswordActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetPasswordComponent implements SetPasswordComponent {
  private final SetPasswordModule setPasswordModule;

  private final ApplicationComponent applicationComponent;

  /**
   * This field is set once by initialize(), which the constructor calls. It must be set before
   * getFetchSetPwdUsecase() runs, since that method calls get() on it.
   */
  private Provider<Context> getContextProvider;

  private DaggerSetPasswordComponent(
      ActivityModule activityModuleParam,
      SetPasswordModule setPasswordModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.setPasswordModule = setPasswordModuleParam;
    initialize(activityModuleParam, setPasswordModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchSetPwdUsecase getFetchSetPwdUsecase() {
    // The module factory receives the module, the null-checked repository and the memoized
    // Context. The repository is re-fetched from the parent on every call.
    return SetPasswordModule_FetchSetPwdUsecaseFactory.fetchSetPwdUsecase(
        setPasswordModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private SetPasswordContract.Presenter getPresenter() {
    // The use case is resolved first and passed straight in, so each presenter request builds its
    // own chain from repository to presenter.
    return SetPasswordModule_ProvideFactory.provide(
        setPasswordModule,
        getFetchSetPwdUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final SetPasswordModule setPasswordModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // After the first get(), DoubleCheck hands back the same Context, so all injections through
    // this component share it.
    this.getContextProvider =
        DoubleCheck.provider(
            (Provider<Context>) ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    injectSetPasswordActivity(setPasswordActivity);
  }

  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    // Both the presenter and its use case are created on this call, then set on the supplied
    // activity.
    SetPasswordActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private SetPasswordModule setPasswordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder setPasswordModule(SetPasswordModule setPasswordModuleParam) {
      this.setPasswordModule = Preconditions.checkNotNull(setPasswordModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public SetPasswordComponent build() {
      // The activity module and the parent component cannot be defaulted, so either one missing
      // aborts the build with an IllegalStateException naming the class.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (setPasswordModule == null) {
        // This default is written back to the builder field, so another build() on the same
        // builder passes the same module instance.
        this.setPasswordModule = new SetPasswordModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPasswordComponent(activityModule, setPasswordModule, applicationComponent);
    }
  }
}
