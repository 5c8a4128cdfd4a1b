/*
 * Builds the presenter for NewWorksDetail_v2Activity from twelve use cases and writes it into the
 * activity. The Builder requires an ActivityModule and an ApplicationComponent and defaults the
 * WorksDetailActivityModule when none is supplied. Construction caches the activity module's
 * Context behind a DoubleCheck provider. Every use case getter combines that Context with a fresh
 * repository() call and passes both to one module factory method. getPresenter calls all twelve
 * getters in a fixed order and passes the results to the module's presenter factory, and inject
 * stores that presenter in the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchBookListUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchCapUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchCataLogActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchDeleteWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchLikeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchMineFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchShareUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchStarUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchWorkEditUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.WorksDetailActivityModule_ProvideWorksDetailActivityPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.WorksDetailActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWorksDetailActivityComponent implements WorksDetailActivityComponent {
  /**
   * Used only for repository(). It is queried once per use case, so one presenter build makes
   * twelve repository() calls.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Passed as the first argument to every factory call below. It is never null after build, which
   * creates a default module if none was set.
   */
  private final WorksDetailActivityModule worksDetailActivityModule;

  /**
   * Assigned during construction by initialize. Because of the DoubleCheck wrapper, all twelve use
   * cases share the one Context that the activity module produces on the first get.
   */
  private Provider<Context> getContextProvider;

  private DaggerWorksDetailActivityComponent(
      ActivityModule activityModuleParam,
      WorksDetailActivityModule worksDetailActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.worksDetailActivityModule = worksDetailActivityModuleParam;
    // Must run inside the constructor, since every getter dereferences getContextProvider.
    initialize(activityModuleParam, worksDetailActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FetchWorksDetailActivityUsecase getFetchWorksDetailActivityUsecase() {
    // Returns a new instance on each call. If repository() returns null, checkNotNull throws
    // NullPointerException with this message, and the module factory is never called.
    return WorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory.fetchWorksDetailActivityUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchCataLogActivityUsecase getFetchCataLogActivityUsecase() {
    // The same pattern is used for each getter below: the module instance, a null-checked
    // repository and the cached Context go in, and a new use case comes out.
    return WorksDetailActivityModule_FetchCataLogActivityUsecaseFactory.fetchCataLogActivityUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchSendMsgAndCommonetUsecase getFetchSendMsgAndCommonetUsecase() {
    return WorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory.fetchSendMsgAndCommonetUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchDeleteWorkUsecase getFetchDeleteWorkUsecase() {
    return WorksDetailActivityModule_FetchDeleteWorkUsecaseFactory.fetchDeleteWorkUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchFollowUsecase getFetchFollowUsecase() {
    return WorksDetailActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchShareUsecase getFetchShareUsecase() {
    return WorksDetailActivityModule_FetchShareUsecaseFactory.fetchShareUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchBookListUsecase getFetchBookListUsecase() {
    return WorksDetailActivityModule_FetchBookListUsecaseFactory.fetchBookListUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchStarUsecase getFetchStarUsecase() {
    return WorksDetailActivityModule_FetchStarUsecaseFactory.fetchStarUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchCapUsecase getFetchCapUsecase() {
    return WorksDetailActivityModule_FetchCapUsecaseFactory.fetchCapUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchLikeUsecase getFetchLikeUsecase() {
    return WorksDetailActivityModule_FetchLikeUsecaseFactory.fetchLikeUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private FetchWorkEditUsecase getFetchWorkEditUsecase() {
    return WorksDetailActivityModule_FetchWorkEditUsecaseFactory.fetchWorkEditUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The module method called here takes the same inputs as the other getters, and its result is
   * the last presenter argument.
   */
  @SuppressWarnings("unchecked")
  private FetchMineFragmentUsecase getFetchMineFragmentUsecase() {
    return WorksDetailActivityModule_FetchMineFragmentUsecaseFactory.fetchMineFragmentUsecase(
        worksDetailActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  @SuppressWarnings("unchecked")
  private WorksDetailActivityContract.Presenter getPresenter() {
    // The arguments are evaluated left to right, so the use cases are built in the order listed.
    // If any repository() call returns null, the NullPointerException stops the build before the
    // presenter exists. Nothing here is cached except the Context. One inject call creates twelve
    // use cases and one presenter, and a second inject call creates twelve more and another
    // presenter.
    return WorksDetailActivityModule_ProvideWorksDetailActivityPresenterFactory.provideWorksDetailActivityPresenter(
        worksDetailActivityModule,
        getFetchWorksDetailActivityUsecase(),
        getFetchCataLogActivityUsecase(),
        getFetchSendMsgAndCommonetUsecase(),
        getFetchDeleteWorkUsecase(),
        getFetchFollowUsecase(),
        getFetchShareUsecase(),
        getFetchBookListUsecase(),
        getFetchStarUsecase(),
        getFetchCapUsecase(),
        getFetchLikeUsecase(),
        getFetchWorkEditUsecase(),
        getFetchMineFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final WorksDetailActivityModule worksDetailActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The activity module's context factory is wrapped so its result is memoized. Without the
    // wrapper, each of the twelve getters would request a Context from the module separately.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewWorksDetail_v2Activity newWorksDetail_v2Activity) {
    injectNewWorksDetail_v2Activity(newWorksDetail_v2Activity);
  }

  private NewWorksDetail_v2Activity injectNewWorksDetail_v2Activity(
      NewWorksDetail_v2Activity instance) {
    // Writes the new presenter into the activity's presenter field. inject discards the returned
    // instance.
    NewWorksDetail_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private WorksDetailActivityModule worksDetailActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException immediately. An unset field is only detected
      // when build runs.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder worksDetailActivityModule(
        WorksDetailActivityModule worksDetailActivityModule) {
      // Optional: a null argument is still rejected here, but if this setter is never called,
      // build creates a WorksDetailActivityModule with its no-arg constructor.
      this.worksDetailActivityModule = Preconditions.checkNotNull(worksDetailActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public WorksDetailActivityComponent build() {
      // Throws IllegalStateException when activityModule or applicationComponent is missing. Only
      // the works detail module may be left out.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (worksDetailActivityModule == null) {
        this.worksDetailActivityModule = new WorksDetailActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerWorksDetailActivityComponent(
          activityModule, worksDetailActivityModule, applicationComponent);
    }
  }
}
