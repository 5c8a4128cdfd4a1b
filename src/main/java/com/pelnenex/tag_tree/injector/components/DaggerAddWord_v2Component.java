/*
 * Supplies an AddAuthorWord_v2Activity with its presenter through Dagger. The Builder collects an
 * ActivityModule, an optional AddWord_v2Module and the ApplicationComponent. Each inject call
 * builds the presenter on demand: it takes the repository from the ApplicationComponent and a
 * Context from the ActivityModule, makes two use cases from them, passes both to the module's
 * presenter factory, and stores the result on the activity. Only the Context is cached; the use
 * cases and the presenter are made fresh on every call.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddWord_v2Module;
import com.pelnenex.tag_tree.injector.modules.AddWord_v2Module_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddWord_v2Module_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddWord_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddWord_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAuthorWord_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAuthorWord_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddWord_v2Component implements AddWord_v2Component {
  // Source of the repository; repository() is called again for every use case built, so whatever
  // the parent returns at that moment is used.
  private final ApplicationComponent applicationComponent;

  private final AddWord_v2Module addWord_v2Module;

  // Assigned in initialize rather than in a field initializer, hence not final. DoubleCheck makes
  // the ActivityModule produce its Context at most once per component, and every later get returns
  // that same instance.
  private Provider<Context> getContextProvider;

  private DaggerAddWord_v2Component(ActivityModule activityModuleParam,
      AddWord_v2Module addWord_v2ModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addWord_v2Module = addWord_v2ModuleParam;
    initialize(activityModuleParam, addWord_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    // If the ApplicationComponent returns a null repository, this throws NullPointerException with
    // the given message, so the failure shows up here instead of inside the use case.
    return AddWord_v2Module_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(addWord_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddWord_v2Module_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(addWord_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private AddWord_v2Contract.Presenter getPresenter() {
    // Both use cases are rebuilt on each call, so two inject calls yield two distinct presenters,
    // yet both hold the same cached Context.
    return AddWord_v2Module_ProvideFactory.provide(addWord_v2Module, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AddWord_v2Module addWord_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Runs from the constructor before any getter can be reached, which matters because every use
    // case getter dereferences getContextProvider.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddAuthorWord_v2Activity activity) {
    injectAddAuthorWord_v2Activity(activity);
  }

  private AddAuthorWord_v2Activity injectAddAuthorWord_v2Activity(AddAuthorWord_v2Activity instance) {
    // The activity's presenter field is set only here, so it stays unset until inject has been
    // called on that activity.
    AddAuthorWord_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddWord_v2Module addWord_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected at once with NullPointerException rather than being left for
      // build to catch.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addWord_v2Module(AddWord_v2Module addWord_v2Module) {
      this.addWord_v2Module = Preconditions.checkNotNull(addWord_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AddWord_v2Component build() {
      // ActivityModule and ApplicationComponent are required: if either was never set, build
      // throws IllegalStateException. AddWord_v2Module is optional and defaults to a new
      // no-argument instance.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (addWord_v2Module == null) {
        this.addWord_v2Module = new AddWord_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddWord_v2Component(activityModule, addWord_v2Module, applicationComponent);
    }
  }
}
