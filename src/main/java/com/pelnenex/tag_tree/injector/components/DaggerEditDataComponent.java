/*
 * Builds an EditDataContract.Presenter and injects it into RichEditDataActivity. The Builder
 * requires an ActivityModule and an ApplicationComponent, and it creates an EditData2Module when
 * none is given. Each inject call makes two usecases, for creating an article and for draft
 * details. Both take the application component's repository and a Context that is fetched once and
 * then reused. The module's provide method then combines the two usecases into the presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.EditData2Module;
import com.pelnenex.tag_tree.injector.modules.EditData2Module_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.EditData2Module_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.EditData2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.EditDataContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.RichEditDataActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.RichEditDataActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger codegen 生成的 Dagger2 的注入器
 */
public final class DaggerEditDataComponent implements EditDataComponent {
  /**
   * Assigned only in initialize. Both usecase getters call get() on it, so they rely on the
   * constructor having already called initialize.
   */
  private Provider<Context> getContextProvider;

  private final EditData2Module editData2Module;

  private final ApplicationComponent applicationComponent;

  private DaggerEditDataComponent(ActivityModule activityModuleParam, EditData2Module editData2ModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.editData2Module = editData2ModuleParam;
    initialize(activityModuleParam, editData2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // Fetches the repository anew on each call. A null repository makes checkNotNull throw a
    // NullPointerException with this message rather than passing null to the module.
    return EditData2Module_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(editData2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    // Mirrors the getter above, with the same repository check and the same cached Context. The
    // factory method called is named fetchDarftDetailUsecase, while the type it returns is
    // FetchDarftDetail_v2Usecase.
    return EditData2Module_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(editData2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private EditDataContract.Presenter getPresenter() {
    // The article usecase is built before the draft-detail usecase because arguments are evaluated
    // left to right. One presenter therefore costs two repository() calls, and only the first
    // Context get() ever reaches ActivityModule.
    return EditData2Module_ProvideFactory.provide(editData2Module, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  private void initialize(final ActivityModule activityModuleParam, final EditData2Module editData2ModuleParam, final ApplicationComponent applicationComponentParam) {
    // Memoizing the context factory means every usecase this component builds gets the same
    // Context instance.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(RichEditDataActivity activity) {
    injectRichEditDataActivity(activity);
  }

  private RichEditDataActivity injectRichEditDataActivity(RichEditDataActivity instance) {
    // A new presenter and new usecases are built on each call. Injecting the same activity again
    // overwrites its presenter.
    RichEditDataActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private EditData2Module editData2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder editData2Module(EditData2Module editData2Module) {
      this.editData2Module = Preconditions.checkNotNull(editData2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when activityModule or applicationComponent is missing. A
     * missing EditData2Module is filled with a fresh instance, so callers may skip
     * editData2Module().
     */
    public EditDataComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (editData2Module == null) {
        this.editData2Module = new EditData2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEditDataComponent(activityModule, editData2Module, applicationComponent);
    }
  }
}
