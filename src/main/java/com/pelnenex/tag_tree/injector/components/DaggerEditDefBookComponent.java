/*
 * Builds an EditDefBookContract.Presenter for NewEditBookMessageActivity from two usecases, one
 * for editing a book and one for loading a cover. The Builder collects the modules, and build
 * rejects a missing ActivityModule or ApplicationComponent. initialize wraps the activity's
 * Context in a memoized provider. Each inject call then builds both usecases from the module, the
 * repository and that Context, and passes them to the module's provide method. Only the Context
 * survives between inject calls.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.EditDefBookModule;
import com.pelnenex.tag_tree.injector.modules.EditDefBookModule_FetchBookEditUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.EditDefBookModule_FetchLoadCoverUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.EditDefBookModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.EditDefBookContract;
import com.pelnenex.tag_tree.ui.activity.library.NewEditBookMessageActivity;
import com.pelnenex.tag_tree.ui.activity.library.NewEditBookMessageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger codegen 生成的 Dagger2 的注入器
 */
public final class DaggerEditDefBookComponent implements EditDefBookComponent {
  /**
   * Set in initialize, not in the field assignments. The getters dereference it, so they cannot
   * run before construction completes.
   */
  private Provider<Context> getContextProvider;

  private final EditDefBookModule editDefBookModule;

  private final ApplicationComponent applicationComponent;

  /**
   * The application component and the module are stored before initialize because the getters need
   * both. Only reachable through Builder.build.
   */
  private DaggerEditDefBookComponent(ActivityModule activityModuleParam, EditDefBookModule editDefBookModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.editDefBookModule = editDefBookModuleParam;
    initialize(activityModuleParam, editDefBookModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBookEditUsecase getFetchBookEditUsecase() {
    // The repository is requested again per call and checked for null. A null value throws a
    // NullPointerException with this message instead of reaching EditDefBookModule.
    return EditDefBookModule_FetchBookEditUsecaseFactory.fetchBookEditUsecase(editDefBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLoadCoverUsecase getFetchLoadCoverUsecase() {
    // Same sequence as getFetchBookEditUsecase. Both usecases therefore receive the same Context
    // object from the memoized provider.
    return EditDefBookModule_FetchLoadCoverUsecaseFactory.fetchLoadCoverUsecase(editDefBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private EditDefBookContract.Presenter getPresenter() {
    // The book-edit usecase is built before the cover usecase because of left-to-right argument
    // evaluation. Each presenter costs two repository() calls, and no usecase is reused between
    // calls.
    return EditDefBookModule_ProvideFactory.provide(editDefBookModule, getFetchBookEditUsecase(), getFetchLoadCoverUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam, final EditDefBookModule editDefBookModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider calls ActivityModule for the Context only on the first get(). Every
    // later get() returns that first result.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewEditBookMessageActivity activity) {
    injectNewEditBookMessageActivity(activity);
  }

  private NewEditBookMessageActivity injectNewEditBookMessageActivity(NewEditBookMessageActivity instance) {
    // Assigns a newly built presenter on every call. A second inject into the same activity
    // replaces the first presenter.
    NewEditBookMessageActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private EditDefBookModule editDefBookModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder editDefBookModule(EditDefBookModule editDefBookModule) {
      this.editDefBookModule = Preconditions.checkNotNull(editDefBookModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent must have been set, or checkBuilderRequirement
     * throws IllegalStateException. EditDefBookModule is optional and defaults to a new instance.
     */
    public EditDefBookComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (editDefBookModule == null) {
        this.editDefBookModule = new EditDefBookModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerEditDefBookComponent(activityModule, editDefBookModule, applicationComponent);
    }
  }
}
