/*
 * Injects a SearchPostActivityContract.Presenter into an InsPostSearchActivity. The Builder needs
 * an ActivityModule and an ApplicationComponent; a SearchPostActivityModule is created if not
 * supplied. During construction initialize() wraps the activity module's Context factory in a
 * memoizing provider. Each inject() call builds three use cases from the parent's repository and
 * that Context, then passes them to the module's presenter factory and sets the result on the
 * activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchInSearchPostLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SearchPostActivityModule;
import com.pelnenex.tag_tree.injector.modules.SearchPostActivityModule_FetchFTLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchPostActivityModule_FetchInSearchPostLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchPostActivityModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchPostActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.SearchPostActivityContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.InsPostSearchActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.InsPostSearchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchPostActivityComponent implements SearchPostActivityComponent {
  private final SearchPostActivityModule searchPostActivityModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Because this field is filled by initialize(), which the constructor calls last, it is non-null
   * before any caller can reach inject().
   */
  private Provider<Context> getContextProvider;

  private DaggerSearchPostActivityComponent(
      ActivityModule activityModuleParam,
      SearchPostActivityModule searchPostActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.searchPostActivityModule = searchPostActivityModuleParam;
    initialize(activityModuleParam, searchPostActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is taken from the parent on each call and checked for null with the message
   * shown. The Context comes from the memoized provider, so it is the same object across all three
   * getters.
   */
  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    return SearchPostActivityModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(
        searchPostActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchFTLoadUsecase getFetchFTLoadUsecase() {
    return SearchPostActivityModule_FetchFTLoadUsecaseFactory.fetchFTLoadUsecase(
        searchPostActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * This getter uses the same module, repository and Context inputs as its two siblings. Only the
   * module factory method differs.
   */
  private FetchInSearchPostLoadUsecase getFetchInSearchPostLoadUsecase() {
    return SearchPostActivityModule_FetchInSearchPostLoadUsecaseFactory.fetchInSearchPostLoadUsecase(
        searchPostActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The three getters run in argument order: mine-fragment, FT-load, then in-search-post. That
   * order must match the module provide method's parameters, or the call would not compile or
   * would bind use cases to the wrong slots.
   */
  private SearchPostActivityContract.Presenter getPresenter() {
    return SearchPostActivityModule_ProvideFactory.provide(
        searchPostActivityModule,
        getFetchMineFragmentUsecase(),
        getFetchFTLoadUsecase(),
        getFetchInSearchPostLoadUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final SearchPostActivityModule searchPostActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoizing keeps one Context per component. A component built with a different ActivityModule
    // gets its own provider.
    this.getContextProvider =
        DoubleCheck.provider(
            (Provider<Context>) ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(InsPostSearchActivity insPostSearchActivity) {
    injectInsPostSearchActivity(insPostSearchActivity);
  }

  private InsPostSearchActivity injectInsPostSearchActivity(InsPostSearchActivity instance) {
    // A presenter is produced on each injection and handed to the members injector, which sets it
    // on the activity passed in.
    InsPostSearchActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private SearchPostActivityModule searchPostActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder searchPostActivityModule(SearchPostActivityModule searchPostActivityModuleParam) {
      this.searchPostActivityModule = Preconditions.checkNotNull(searchPostActivityModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public SearchPostActivityComponent build() {
      // This check runs before the module default is applied. A build without an activity module
      // therefore throws without creating a SearchPostActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (searchPostActivityModule == null) {
        // The default module is assigned to the builder field, so it persists for later build()
        // calls on this builder.
        this.searchPostActivityModule = new SearchPostActivityModule();
      }
      if (applicationComponent == null) {
        // Without a parent component no repository could be obtained, so the build stops here
        // rather than during injection.
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchPostActivityComponent(
          activityModule, searchPostActivityModule, applicationComponent);
    }
  }
}
