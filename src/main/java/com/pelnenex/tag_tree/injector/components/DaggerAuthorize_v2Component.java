/*
 * Supplies the presenter for AddAuthorizeActivity. This presenter needs two use cases,
 * FetchCreateNewArticleUsecase and FetchDarftDetail_v2Usecase, both produced by
 * Authorize_v2Module. Each use case receives the parent component's repository and the activity
 * Context cached by this component. The Builder requires an ActivityModule and the application
 * component and defaults the Authorize_v2Module. Every inject() call builds both use cases and a
 * presenter from scratch and sets that presenter on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.Authorize_v2Module;
import com.pelnenex.tag_tree.injector.modules.Authorize_v2Module_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Authorize_v2Module_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Authorize_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.Authorize_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAuthorizeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAuthorizeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthorize_v2Component implements Authorize_v2Component {
  /**
   * The single module instance behind the presenter factory and both use case factories.
   */
  private final Authorize_v2Module authorize_v2Module;

  private final ApplicationComponent applicationComponent;

  /**
   * Shared by both use cases: because it is cached, both receive the identical Context object.
   */
  private Provider<Context> getContextProvider;

  private DaggerAuthorize_v2Component(ActivityModule activityModuleParam,
      Authorize_v2Module authorize_v2ModuleParam, ApplicationComponent applicationComponentParam) {
    this.authorize_v2Module = authorize_v2ModuleParam;
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, authorize_v2ModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // The parent's repository() is called and null-checked here, then again separately for the
    // draft use case, so each presenter build makes two repository() calls.
    return Authorize_v2Module_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(authorize_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    // Built independently of the article use case; the two share only the repository source and
    // the cached Context.
    return Authorize_v2Module_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(authorize_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private Authorize_v2Contract.Presenter getPresenter() {
    // Argument order matters: the article use case goes first and the draft use case second,
    // matching the provide() signature. Both use cases and the presenter are new on every call.
    return Authorize_v2Module_ProvideFactory.provide(authorize_v2Module, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final Authorize_v2Module authorize_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only the ActivityModule is needed to create the Context provider; the other parameters are
    // already in fields.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddAuthorizeActivity addAuthorizeActivity) {
    injectAddAuthorizeActivity(addAuthorizeActivity);
  }

  private AddAuthorizeActivity injectAddAuthorizeActivity(AddAuthorizeActivity instance) {
    // inject() must run before the activity uses its presenter, and each call replaces the
    // presenter with a newly built one.
    AddAuthorizeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Authorize_v2Module authorize_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder authorize_v2Module(Authorize_v2Module authorize_v2Module) {
      this.authorize_v2Module = Preconditions.checkNotNull(authorize_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Authorize_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Authorize_v2Module falls back to a default instance when its setter was skipped.
      // ActivityModule and ApplicationComponent must be set, or build() throws
      // IllegalStateException.
      if (authorize_v2Module == null) {
        this.authorize_v2Module = new Authorize_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAuthorize_v2Component(activityModule, authorize_v2Module, applicationComponent);
    }
  }
}
