/*
 * Injects TwoNewCompilePublishActivity with a presenter that depends on three usecases: collect
 * list, create article and draft detail. The Builder takes a required ActivityModule and
 * ApplicationComponent and an optional CompilePublishModule, which defaults to a new instance. The
 * constructor stores the module and application component and builds one memoized Context
 * provider. Each usecase getter combines the module, the application component's repository and
 * that Context. getPresenter feeds all three usecases to the module's provide method, and inject
 * stores the result on the activity. Nothing except the Context is kept between injections.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePublishModule;
import com.pelnenex.tag_tree.injector.modules.CompilePublishModule_FetchCollectListUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePublishModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePublishModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CompilePublishModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CompilePublishContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.TwoNewCompilePublishActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.TwoNewCompilePublishActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompilePublishComponent implements CompilePublishComponent {
  /**
   * Left non-final because initialize, not the constructor body, assigns it; the constructor
   * always calls initialize before returning.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final CompilePublishModule compilePublishModule;

  private DaggerCompilePublishComponent(ActivityModule activityModuleParam,
      CompilePublishModule compilePublishModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.compilePublishModule = compilePublishModuleParam;
    initialize(activityModuleParam, compilePublishModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchCollectListUsecase getFetchCollectListUsecase() {
    // Each call makes a new collect-list usecase and a new repository() request; a null repository
    // throws NullPointerException carrying the message shown.
    return CompilePublishModule_FetchCollectListUsecaseFactory.fetchCollectListUsecase(compilePublishModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // Uses the same memoized Context as the other two usecases, so all three share one instance
    // per component.
    return CompilePublishModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(compilePublishModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchDarftDetailUsecase getFetchDarftDetailUsecase() {
    // Like the other getters, this one is not scoped and returns a new object on every call.
    return CompilePublishModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(compilePublishModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private CompilePublishContract.Presenter getPresenter() {
    // Arguments are built in order: collect list, create article, draft detail. One injection
    // therefore calls repository() three times; two injections call it six times while still
    // calling the ActivityModule's context factory once.
    return CompilePublishModule_ProvideFactory.provide(compilePublishModule, getFetchCollectListUsecase(), getFetchCreateNewArticleUsecase(), getFetchDarftDetailUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final CompilePublishModule compilePublishModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context the ActivityModule factory yields and returns it on
    // every later get().
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TwoNewCompilePublishActivity activity) {
    // Works only through its side effect on the activity; the helper's return value is dropped.
    injectTwoNewCompilePublishActivity(activity);
  }

  private TwoNewCompilePublishActivity injectTwoNewCompilePublishActivity(
      TwoNewCompilePublishActivity instance) {
    // Each call sets a newly built presenter, replacing any earlier one on the same activity.
    TwoNewCompilePublishActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CompilePublishModule compilePublishModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module is refused at once with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder compilePublishModule(CompilePublishModule compilePublishModule) {
      this.compilePublishModule = Preconditions.checkNotNull(compilePublishModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CompilePublishComponent build() {
      // Required parts are checked in order: ActivityModule, then ApplicationComponent. Either
      // missing throws IllegalStateException.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // CompilePublishModule is optional and gets a no-argument instance when unset.
      if (compilePublishModule == null) {
        this.compilePublishModule = new CompilePublishModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCompilePublishComponent(activityModule, compilePublishModule, applicationComponent);
    }
  }
}
