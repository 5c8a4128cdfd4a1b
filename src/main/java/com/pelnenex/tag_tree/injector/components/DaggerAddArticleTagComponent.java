/*
 * Assembles the presenter for AddArticleTagActivity from two use cases: creating a new article and
 * fetching draft detail. Both use cases are built from the application component's repository and
 * an activity Context. The Builder must receive an activity module and the application component;
 * the tag module is optional and created by default. The constructor stores its inputs and then
 * sets up the lazily created Context. Every inject call builds fresh use cases and a fresh
 * presenter, and hands the presenter to the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddArticleTagModule;
import com.pelnenex.tag_tree.injector.modules.AddArticleTagModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddArticleTagModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddArticleTagModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddArticleTagContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddArticleTagActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddArticleTagActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddArticleTagComponent implements AddArticleTagComponent {
  private final AddArticleTagModule addArticleTagModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Holds the Context as a DoubleCheck provider, so ActivityModule_GetContextFactory runs at most
   * once per component. Later get() calls return the same object.
   */
  private Provider<Context> getContextProvider;

  private DaggerAddArticleTagComponent(
      ActivityModule activityModuleParam,
      AddArticleTagModule addArticleTagModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addArticleTagModule = addArticleTagModuleParam;
    initialize(activityModuleParam, addArticleTagModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // The null check guards the repository returned by the application component; a null result
    // fails with NullPointerException at this point. The Context comes from the memoized provider,
    // so this use case and the draft-detail one receive the same instance.
    return AddArticleTagModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(addArticleTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    // The draft-detail type here is FetchDarftDetail_v2Usecase, while the module factory method is
    // named fetchDarftDetailUsecase. The argument order to the factory is the same as for the
    // article use case.
    return AddArticleTagModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(addArticleTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private AddArticleTagContract.Presenter getPresenter() {
    // The presenter factory takes the article use case first and the draft use case second. Each
    // call re-runs both getters, so no use case is shared between two presenters.
    return AddArticleTagModule_ProvideFactory.provide(addArticleTagModule, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AddArticleTagModule addArticleTagModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only the context provider needs setting up here; the other bindings are built on demand by
    // the getters above. Skipping this call would make every getter throw NullPointerException on
    // getContextProvider.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddArticleTagActivity activity) {
    injectAddArticleTagActivity(activity);
  }

  private AddArticleTagActivity injectAddArticleTagActivity(AddArticleTagActivity instance) {
    // One inject means two repository() lookups, at most one Context creation, and one new
    // presenter. The presenter is written into the activity before the same instance is returned.
    AddArticleTagActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddArticleTagModule addArticleTagModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addArticleTagModule(AddArticleTagModule addArticleTagModule) {
      this.addArticleTagModule = Preconditions.checkNotNull(addArticleTagModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The required pieces are checked in order: activityModule first, then applicationComponent.
     * Either one missing throws IllegalStateException naming its class.
     */
    public AddArticleTagComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // An unset tag module is replaced by a new AddArticleTagModule, so callers without custom
      // module state can skip that setter.
      if (addArticleTagModule == null) {
        this.addArticleTagModule = new AddArticleTagModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddArticleTagComponent(activityModule, addArticleTagModule, applicationComponent);
    }
  }
}
