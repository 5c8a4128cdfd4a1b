/*
 * Gives each of two article-editing activities its own presenter. That presenter is built from
 * four use cases, and each use case is made from the application component's repository and one
 * Context shared across this component. The builder requires an ActivityModule and an
 * ApplicationComponent and defaults the CreateNewArticleModule. Either inject overload builds all
 * four use cases and a new presenter, so one injection makes four repository() calls. Two
 * activities injected by one component therefore share only the Context, not the presenter or its
 * use cases.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule_FetchCollectListUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule_FetchPublishUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.CreateNewArticleActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.CreateNewArticleActivity_MembersInjector;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TwoCreateNewArticle_v2Activity and CreateNewArticleActivity with a presenter that needs
 * four use cases: create article, collect list, draft detail and publish. Instances come only from
 * builder().
 */
public final class DaggerCreateNewArticleComponent implements CreateNewArticleComponent {
  /**
   * Set in initialize() once the constructor has stored the module and application component; all
   * four use-case getters read from it.
   */
  private Provider<Context> getContextProvider;

  private final CreateNewArticleModule createNewArticleModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Private; build() is the only caller and has already ensured the module and application
   * component are non-null.
   */
  private DaggerCreateNewArticleComponent(ActivityModule activityModuleParam,
      CreateNewArticleModule createNewArticleModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.createNewArticleModule = createNewArticleModuleParam;
    initialize(activityModuleParam, createNewArticleModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // New on each call: repository() is asked again, a null result throws NullPointerException
    // with the quoted message, and the Context is the cached instance.
    return CreateNewArticleModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(createNewArticleModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchCollectListUsecase getFetchCollectListUsecase() {
    // Same pattern as the create use case, with its own repository lookup, so a failing
    // repository() stops presenter creation at whichever getter calls it first.
    return CreateNewArticleModule_FetchCollectListUsecaseFactory.fetchCollectListUsecase(createNewArticleModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    // The method returns FetchDarftDetail_v2Usecase but delegates to the module factory named
    // fetchDarftDetailUsecase; keep the two names paired if either changes.
    return CreateNewArticleModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(createNewArticleModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchPublishUsecase getFetchPublishUsecase() {
    // Fourth and last use case built for each presenter; it shares the memoized Context with the
    // other three.
    return CreateNewArticleModule_FetchPublishUsecaseFactory.fetchPublishUsecase(createNewArticleModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private CreateNewArticleContract.Presenter getPresenter() {
    // Java evaluates these arguments left to right, so the use cases are built in the order
    // create, collect list, draft detail, publish, and the presenter is made only after all four
    // succeed.
    return CreateNewArticleModule_ProvideFactory.provide(createNewArticleModule, getFetchCreateNewArticleUsecase(), getFetchCollectListUsecase(), getFetchDarftDetail_v2Usecase(), getFetchPublishUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final CreateNewArticleModule createNewArticleModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the context factory run once, so all four use cases of every presenter
    // here receive the identical Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TwoCreateNewArticle_v2Activity twoCreateNewArticle_v2Activity) {
    // Builds a complete new presenter for this activity, independent of any presenter given to
    // CreateNewArticleActivity by the same component.
    injectTwoCreateNewArticle_v2Activity(twoCreateNewArticle_v2Activity);
  }

  private TwoCreateNewArticle_v2Activity injectTwoCreateNewArticle_v2Activity(
      TwoCreateNewArticle_v2Activity instance) {
    // The presenter is created at this point, so each call costs four use-case constructions.
    TwoCreateNewArticle_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  @Override
  public void inject(CreateNewArticleActivity createNewArticleActivity) {
    // Same presenter construction as the other overload; only the injected activity type and its
    // member-injector class differ.
    injectCreateNewArticleActivity(createNewArticleActivity);
  }

  private CreateNewArticleActivity injectCreateNewArticleActivity(CreateNewArticleActivity instance) {
    // Injection is the only place a presenter is made; the component keeps no reference to it
    // afterwards.
    CreateNewArticleActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CreateNewArticleModule createNewArticleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected immediately with NullPointerException instead of being caught later in
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder createNewArticleModule(CreateNewArticleModule createNewArticleModule) {
      // Optional: if never called, build() creates a default CreateNewArticleModule.
      this.createNewArticleModule = Preconditions.checkNotNull(createNewArticleModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CreateNewArticleComponent build() {
      // ActivityModule and, below, ApplicationComponent are mandatory; either missing makes
      // build() throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Only the article module gets a default instance; the other two inputs must come from the
      // caller.
      if (createNewArticleModule == null) {
        this.createNewArticleModule = new CreateNewArticleModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreateNewArticleComponent(activityModule, createNewArticleModule, applicationComponent);
    }
  }
}
