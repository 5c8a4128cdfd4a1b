/*
 * Supplies EditPersonalInfoActivity with its presenter, built from a usecase that fetches info and
 * one that edits it. The Builder requires an ActivityModule and an ApplicationComponent, and it
 * substitutes a new EditPersonalInfoModule when none is given. The constructor stores the module
 * and component and then memoizes the activity Context. Each inject call builds both usecases with
 * the repository and that Context, turns them into a presenter through the module and writes it
 * into the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchEditInfoUsecase;
import com.pelnenex.tag_tree.domain.FetchInfoUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.EditPersonalInfoModule;
import com.pelnenex.tag_tree.injector.modules.EditPersonalInfoModule_FetchEditInfoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.EditPersonalInfoModule_FetchInfoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.EditPersonalInfoModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.EditPersonalInfoContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.EditPersonalInfoActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.EditPersonalInfoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger codegen 生成的 Dagger2 的注入器
 */
public final class DaggerEditPersonalInfoComponent implements EditPersonalInfoComponent {
  /**
   * Assigned inside initialize. Both usecase getters call get() on it, so construction must have
   * finished before any inject call.
   */
  private Provider<Context> getContextProvider;

  private final EditPersonalInfoModule editPersonalInfoModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Fields are assigned before initialize runs. The constructor is private, so Builder.build, with
   * its required-argument checks, is the only way in.
   */
  private DaggerEditPersonalInfoComponent(ActivityModule activityModuleParam, EditPersonalInfoModule editPersonalInfoModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.editPersonalInfoModule = editPersonalInfoModuleParam;
    initialize(activityModuleParam, editPersonalInfoModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchInfoUsecase getFetchInfoUsecase() {
    // Calls repository() on every use. If it returns null, checkNotNull throws a
    // NullPointerException with the given message instead of handing null to the module.
    return EditPersonalInfoModule_FetchInfoUsecaseFactory.fetchInfoUsecase(editPersonalInfoModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchEditInfoUsecase getFetchEditInfoUsecase() {
    // Built the same way as the info usecase, so both share one Context instance. Neither is
    // stored for reuse.
    return EditPersonalInfoModule_FetchEditInfoUsecaseFactory.fetchEditInfoUsecase(editPersonalInfoModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private EditPersonalInfoContract.Presenter getPresenter() {
    // The info usecase is created before the edit usecase, matching the provide parameters. For
    // one presenter that means two repository() calls and one real Context lookup.
    return EditPersonalInfoModule_ProvideFactory.provide(editPersonalInfoModule, getFetchInfoUsecase(), getFetchEditInfoUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam, final EditPersonalInfoModule editPersonalInfoModuleParam, final ApplicationComponent applicationComponentParam) {
    // After the first get(), the memoized provider returns the same Context without calling
    // ActivityModule again.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(EditPersonalInfoActivity activity) {
    injectEditPersonalInfoActivity(activity);
  }

  private EditPersonalInfoActivity injectEditPersonalInfoActivity(EditPersonalInfoActivity instance) {
    // Every call creates a new presenter chain and sets it on the activity. Repeated injection
    // replaces the earlier presenter.
    EditPersonalInfoActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private EditPersonalInfoModule editPersonalInfoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder editPersonalInfoModule(EditPersonalInfoModule editPersonalInfoModule) {
      this.editPersonalInfoModule = Preconditions.checkNotNull(editPersonalInfoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing activityModule or applicationComponent causes checkBuilderRequirement to throw
     * IllegalStateException. A missing EditPersonalInfoModule is replaced with a default instance
     * rather than treated as an error.
     */
    public EditPersonalInfoComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (editPersonalInfoModule == null) {
        this.editPersonalInfoModule = new EditPersonalInfoModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEditPersonalInfoComponent(activityModule, editPersonalInfoModule, applicationComponent);
    }
  }
}
