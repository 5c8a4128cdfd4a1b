/*
 * Builds the presenter for HomePage_v2Activity and places it in the activity through inject. The
 * Builder collects an ActivityModule, an ApplicationComponent and an optional HomePage_v2Module,
 * and the constructor stores them. initialize then wraps the activity module's context factory in
 * a caching provider. On each inject call, thirteen use cases are built from the application's
 * repository and that shared Context, and passed to the module's provide method to form a new
 * presenter. Use cases and presenter are rebuilt on every inject, while the Context is obtained
 * once per component and reused.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchBookCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchFeedBackUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchHideAuthorUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchHomeCollectUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchHomeLogWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchHomeNoticeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchHomePageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchHomeWorkUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchInsTypeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchLogCountUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchMyCollectBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_FetchNoticeDeleteUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.HomePage_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.HomePage_v2Contract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomePage_v2Component implements HomePage_v2Component {
  /**
   * Source of the repository that every use case receives; repository() is called again for each
   * use case rather than being stored here.
   */
  private final ApplicationComponent applicationComponent;

  private final HomePage_v2Module homePage_v2Module;

  /**
   * Not final because initialize assigns it after the constructor has set the other fields. The
   * DoubleCheck wrapper makes the first get() call the ActivityModule factory and every later
   * get() return that same Context.
   */
  private Provider<Context> getContextProvider;

  private DaggerHomePage_v2Component(
      ActivityModule activityModuleParam,
      HomePage_v2Module homePage_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.homePage_v2Module = homePage_v2ModuleParam;
    // Must run before any getter below is used, because each getter dereferences
    // getContextProvider and would throw NullPointerException while it is still unset.
    initialize(activityModuleParam, homePage_v2ModuleParam, applicationComponentParam);
  }

  /**
   * The returned Builder starts empty; build fails unless the activity module and application
   * component have been set on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  private FetchHomePageUsecase getFetchHomePageUsecase() {
    // A null repository from the application component stops construction here with a
    // NullPointerException carrying the quoted message, instead of passing null into the use case.
    return HomePage_v2Module_FetchHomePageUsecaseFactory.fetchHomePageUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeCollectUsecase getFetchHomeCollectUsecase() {
    return HomePage_v2Module_FetchHomeCollectUsecaseFactory.fetchHomeCollectUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeWorkUsecase getFetchHomeWorkUsecase() {
    return HomePage_v2Module_FetchHomeWorkUsecaseFactory.fetchHomeWorkUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeNoticeUsecase getFetchHomeNoticeUsecase() {
    return HomePage_v2Module_FetchHomeNoticeUsecaseFactory.fetchHomeNoticeUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNoticeDeleteUsecase getFetchNoticeDeleteUsecase() {
    return HomePage_v2Module_FetchNoticeDeleteUsecaseFactory.fetchNoticeDeleteUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHomeLogWorkUsecase getFetchHomeLogWorkUsecase() {
    return HomePage_v2Module_FetchHomeLogWorkUsecaseFactory.fetchHomeLogWorkUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLogCountUsecase getFetchLogCountUsecase() {
    return HomePage_v2Module_FetchLogCountUsecaseFactory.fetchLogCountUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFeedBackUsecase getFetchFeedBackUsecase() {
    return HomePage_v2Module_FetchFeedBackUsecaseFactory.fetchFeedBackUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHideAuthorUsecase getFetchHideAuthorUsecase() {
    return HomePage_v2Module_FetchHideAuthorUsecaseFactory.fetchHideAuthorUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * The module's fetchMyCreateLoadUsecase factory supplies the FetchHomeBookCreateUsecase type
   * that the presenter takes as its tenth argument.
   */
  private FetchHomeBookCreateUsecase getFetchHomeBookCreateUsecase() {
    return HomePage_v2Module_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCollectBookUsecase getFetchMyCollectBookUsecase() {
    return HomePage_v2Module_FetchMyCollectBookUsecaseFactory.fetchMyCollectBookUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookCountUsecase getFetchBookCountUsecase() {
    return HomePage_v2Module_FetchBookCountUsecaseFactory.fetchBookCountUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchInsTypeUsecase getFetchInsTypeUsecase() {
    return HomePage_v2Module_FetchInsTypeUsecaseFactory.fetchInsTypeUsecase(homePage_v2Module,
        Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private HomePage_v2Contract.Presenter getPresenter() {
    // The argument order must match the parameter order of the module's provide method. The
    // getters run left to right, so one presenter costs thirteen repository() calls and thirteen
    // fresh use cases, all sharing the single cached Context.
    return HomePage_v2Module_ProvideFactory.provide(homePage_v2Module, getFetchHomePageUsecase(), getFetchHomeCollectUsecase(), getFetchHomeWorkUsecase(), getFetchHomeNoticeUsecase(), getFetchNoticeDeleteUsecase(), getFetchHomeLogWorkUsecase(), getFetchLogCountUsecase(), getFetchFeedBackUsecase(), getFetchHideAuthorUsecase(), getFetchHomeBookCreateUsecase(), getFetchMyCollectBookUsecase(), getFetchBookCountUsecase(), getFetchInsTypeUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final HomePage_v2Module homePage_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only the activity module is read; the other two parameters are accepted but unused here
    // because the constructor already stored them.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(HomePage_v2Activity activity) {
    // Every call builds a separate presenter, so injecting the same activity twice replaces its
    // presenter with a new one rather than reusing the earlier one.
    injectHomePage_v2Activity(activity);
  }

  private HomePage_v2Activity injectHomePage_v2Activity(HomePage_v2Activity instance) {
    HomePage_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Collects the three inputs before the component exists; each setter rejects null at once with
   * NullPointerException, and calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private HomePage_v2Module homePage_v2Module;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder homePage_v2Module(HomePage_v2Module homePage_v2Module) {
      this.homePage_v2Module = Preconditions.checkNotNull(homePage_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public HomePage_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // HomePage_v2Module can be left unset because it has a no-argument constructor, so a default
      // instance is created here.
      if (homePage_v2Module == null) {
        this.homePage_v2Module = new HomePage_v2Module();
      }
      // Checked after the activity module, so if both are missing the IllegalStateException names
      // ActivityModule first.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomePage_v2Component(activityModule, homePage_v2Module, applicationComponent);
    }
  }
}
