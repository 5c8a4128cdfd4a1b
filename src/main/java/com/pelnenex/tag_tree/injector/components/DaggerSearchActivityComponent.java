/*
 * Injects a SearchActivityContract.Presenter into a SearchActivity. The Builder requires an
 * ActivityModule and an ApplicationComponent, and falls back to a new SearchActivityModule when
 * none is given. initialize() turns the activity module's Context factory into a memoized provider
 * held for the life of the component. On inject(), seven use cases are each built from the
 * parent's repository and that shared Context, then passed together to the module's presenter
 * factory, whose result is set on the activity. Nothing is cached between injections except the
 * Context.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule_FetchFTLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule_FetchMoreSearchTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule_FetchMoreSearhDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule_FetchSearchActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule_FetchSearchUserUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SearchActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.SearchActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  private final SearchActivityModule searchActivityModule;

  private final ApplicationComponent applicationComponent;

  /**
   * This field is set once in initialize() during construction. It is read by all seven use-case
   * getters, so that call has to precede any inject().
   */
  private Provider<Context> getContextProvider;

  private DaggerSearchActivityComponent(
      ActivityModule activityModuleParam,
      SearchActivityModule searchActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.searchActivityModule = searchActivityModuleParam;
    initialize(activityModuleParam, searchActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each use-case getter follows the same pattern: module, repository from the parent, then the
   * memoized Context. The repository is re-requested on every call and checked for null, so a
   * parent returning null fails here with an explicit message.
   */
  private FetchSearchActivityUsecase getFetchSearchActivityUsecase() {
    return SearchActivityModule_FetchSearchActivityUsecaseFactory.fetchSearchActivityUsecase(
        searchActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The repository is requested again here. With seven getters, one injection asks the parent for
   * it seven times.
   */
  private FetchSearchUserUsecase getFetchSearchUserUsecase() {
    return SearchActivityModule_FetchSearchUserUsecaseFactory.fetchSearchUserUsecase(
        searchActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return SearchActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(
        searchActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchMoreSearchTagUsecase getFetchMoreSearchTagUsecase() {
    return SearchActivityModule_FetchMoreSearchTagUsecaseFactory.fetchMoreSearchTagUsecase(
        searchActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The method and type names are spelled as the module declares them; renaming one side alone
   * would break the call.
   */
  private FetchMoreSearhDetailUsecase getFetchMoreSearhDetailUsecase() {
    return SearchActivityModule_FetchMoreSearhDetailUsecaseFactory.fetchMoreSearhDetailUsecase(
        searchActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchFTLoadUsecase getFetchFTLoadUsecase() {
    return SearchActivityModule_FetchFTLoadUsecaseFactory.fetchFTLoadUsecase(
        searchActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * This is the last argument to the presenter factory. Adding a use case means a new getter like
   * this one plus a matching argument in getPresenter().
   */
  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    return SearchActivityModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(
        searchActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Java evaluates these getters left to right, so use cases are built in the listed order. The
   * argument order must match the parameter order of the module's provide method, since several
   * parameters are distinct types only by name.
   */
  private SearchActivityContract.Presenter getPresenter() {
    return SearchActivityModule_ProvideFactory.provide(
        searchActivityModule,
        getFetchSearchActivityUsecase(),
        getFetchSearchUserUsecase(),
        getFetchFollowUsecase(),
        getFetchMoreSearchTagUsecase(),
        getFetchMoreSearhDetailUsecase(),
        getFetchFTLoadUsecase(),
        getFetchMineFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final SearchActivityModule searchActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The unchecked cast adapts the factory to Provider<Context>. DoubleCheck then memoizes its
    // first result, so every use case in an injection shares one Context.
    this.getContextProvider =
        DoubleCheck.provider(
            (Provider<Context>) ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // All seven use cases and the presenter are created anew on each call here. Nothing ties the
    // presenter to an earlier injection.
    SearchActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private SearchActivityModule searchActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder searchActivityModule(SearchActivityModule searchActivityModuleParam) {
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public SearchActivityComponent build() {
      // A missing activity module fails the build immediately, because no default exists for the
      // Context it supplies.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (searchActivityModule == null) {
        // Only the search module can be defaulted. Because it is stored back into the builder,
        // repeated build() calls share this one instance.
        this.searchActivityModule = new SearchActivityModule();
      }
      if (applicationComponent == null) {
        // The parent component is mandatory: every use-case getter dereferences it for the
        // repository, so allowing null here would fail later during injection instead.
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchActivityComponent(
          activityModule, searchActivityModule, applicationComponent);
    }
  }
}
