/*
 * Connects OtherHomePage_v2Activity to its presenter. A Builder collects an ActivityModule, an
 * ApplicationComponent and an optional OtherHomePage_v2Module, build() creates the component, and
 * inject() gives the activity a newly built presenter. That presenter is assembled from fifteen
 * use cases, and the module's factory for each one makes it from the application component's
 * repository and the activity Context. The Context is memoized once during construction, but the
 * repository is requested again and every use case and presenter is built new on each request.
 * Callers must use builder(), then the setters, then build(), then inject().
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchBookCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchFeedBackUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchHideAuthorUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchHomeCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchHomeLogWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchHomeNoticeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchHomePageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchHomeWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchInsTypeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchLoadUserUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchLogCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchMyCollectBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_FetchNoticeDeleteUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OtherHomePage_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OtherHomePage_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtherHomePage_v2Component implements OtherHomePage_v2Component {
  /**
   * Supplies the repository. It is queried each time a use case is created rather than cached
   * here, so each use case gets whatever instance repository() returns at that moment.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Holds either the caller's module or the default one made in Builder.build(). It is passed to
   * every factory call, so all provider methods run on this one instance.
   */
  private final OtherHomePage_v2Module otherHomePage_v2Module;

  /**
   * Not final because it is assigned in initialize(). It must be non-null before any use-case
   * getter runs, because every getter calls get() on it.
   */
  private Provider<Context> getContextProvider;

  private DaggerOtherHomePage_v2Component(ActivityModule activityModuleParam,
      OtherHomePage_v2Module otherHomePage_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.otherHomePage_v2Module = otherHomePage_v2ModuleParam;
    // initialize() has to run inside the constructor because the use-case getters dereference
    // getContextProvider. Building the provider any later would throw NullPointerException on the
    // first inject.
    initialize(activityModuleParam, otherHomePage_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomePageUsecase getFetchHomePageUsecase() {
    // Every use-case getter follows this pattern: the module, the repository and the Context go to
    // the matching factory, and a new use case comes back on each call. checkNotNull throws
    // NullPointerException with this message if repository() returns null, so a missing repository
    // fails here and not inside the use case.
    return OtherHomePage_v2Module_FetchHomePageUsecaseFactory.fetchHomePageUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeCollectUsecase getFetchHomeCollectUsecase() {
    return OtherHomePage_v2Module_FetchHomeCollectUsecaseFactory.fetchHomeCollectUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeWorkUsecase getFetchHomeWorkUsecase() {
    return OtherHomePage_v2Module_FetchHomeWorkUsecaseFactory.fetchHomeWorkUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeNoticeUsecase getFetchHomeNoticeUsecase() {
    return OtherHomePage_v2Module_FetchHomeNoticeUsecaseFactory.fetchHomeNoticeUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNoticeDeleteUsecase getFetchNoticeDeleteUsecase() {
    return OtherHomePage_v2Module_FetchNoticeDeleteUsecaseFactory.fetchNoticeDeleteUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeLogWorkUsecase getFetchHomeLogWorkUsecase() {
    return OtherHomePage_v2Module_FetchHomeLogWorkUsecaseFactory.fetchHomeLogWorkUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLogCountUsecase getFetchLogCountUsecase() {
    return OtherHomePage_v2Module_FetchLogCountUsecaseFactory.fetchLogCountUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFeedBackUsecase getFetchFeedBackUsecase() {
    return OtherHomePage_v2Module_FetchFeedBackUsecaseFactory.fetchFeedBackUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHideAuthorUsecase getFetchHideAuthorUsecase() {
    return OtherHomePage_v2Module_FetchHideAuthorUsecaseFactory.fetchHideAuthorUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeBookCreateUsecase getFetchHomeBookCreateUsecase() {
    // The FetchHomeBookCreateUsecase instance comes from the factory method
    // fetchMyCreateLoadUsecase, so a search for a factory named after this type will not find it.
    return OtherHomePage_v2Module_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCollectBookUsecase getFetchMyCollectBookUsecase() {
    return OtherHomePage_v2Module_FetchMyCollectBookUsecaseFactory.fetchMyCollectBookUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookCountUsecase getFetchBookCountUsecase() {
    return OtherHomePage_v2Module_FetchBookCountUsecaseFactory.fetchBookCountUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return OtherHomePage_v2Module_FetchFollowUsecaseFactory.fetchFollowUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLoadUserUsecase getFetchLoadUserUsecase() {
    return OtherHomePage_v2Module_FetchLoadUserUsecaseFactory.fetchLoadUserUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchInsTypeUsecase getFetchInsTypeUsecase() {
    return OtherHomePage_v2Module_FetchInsTypeUsecaseFactory.fetchInsTypeUsecase(otherHomePage_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private OtherHomePage_v2Contract.Presenter getPresenter() {
    // Arguments are evaluated left to right, so one presenter costs fifteen use-case constructions
    // and fifteen repository() calls, all sharing one Context. Every argument has a distinct type,
    // so an order that disagrees with the provide signature fails to compile instead of silently
    // swapping dependencies.
    return OtherHomePage_v2Module_ProvideFactory.provide(otherHomePage_v2Module, getFetchHomePageUsecase(), getFetchHomeCollectUsecase(), getFetchHomeWorkUsecase(), getFetchHomeNoticeUsecase(), getFetchNoticeDeleteUsecase(), getFetchHomeLogWorkUsecase(), getFetchLogCountUsecase(), getFetchFeedBackUsecase(), getFetchHideAuthorUsecase(), getFetchHomeBookCreateUsecase(), getFetchMyCollectBookUsecase(), getFetchBookCountUsecase(), getFetchFollowUsecase(), getFetchLoadUserUsecase(), getFetchInsTypeUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final OtherHomePage_v2Module otherHomePage_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck memoizes the ActivityModule's Context. The first get() calls into the module,
    // and later calls return that same object, so all use cases from this component share one
    // Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(OtherHomePage_v2Activity activity) {
    // Each call builds a new presenter. Injecting the same activity twice replaces its presenter
    // with a second, independent one.
    injectOtherHomePage_v2Activity(activity);
  }

  private OtherHomePage_v2Activity injectOtherHomePage_v2Activity(
      OtherHomePage_v2Activity instance) {
    // The presenter and all its use cases are built before the assignment. If any factory throws,
    // the activity's presenter field is left untouched.
    OtherHomePage_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Collects the component's three inputs. Only builder() can create it, and the setters may be
   * called in any order, with a later call replacing an earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OtherHomePage_v2Module otherHomePage_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected immediately with NullPointerException, so a null field inside build() can
      // only mean this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder otherHomePage_v2Module(OtherHomePage_v2Module otherHomePage_v2Module) {
      this.otherHomePage_v2Module = Preconditions.checkNotNull(otherHomePage_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public OtherHomePage_v2Component build() {
      // Throws IllegalStateException if no ActivityModule was supplied. The Context provider
      // cannot be created without it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The page module is optional. When none was set, a default instance is created with its
      // no-argument constructor.
      if (otherHomePage_v2Module == null) {
        this.otherHomePage_v2Module = new OtherHomePage_v2Module();
      }
      // The ApplicationComponent is mandatory as well, because every use case needs its
      // repository. This check also throws IllegalStateException when the component is unset.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOtherHomePage_v2Component(activityModule, otherHomePage_v2Module, applicationComponent);
    }
  }
}
