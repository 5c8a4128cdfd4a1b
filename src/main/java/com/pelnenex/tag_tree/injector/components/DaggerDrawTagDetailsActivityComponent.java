/*
 * Wires a DrawTagDetail_v2Activity to its presenter: the Builder gathers an ActivityModule, an
 * optional DrawTagDetailsActivityModule and an ApplicationComponent, build() creates the
 * component, and inject() then hands the activity a freshly made presenter. The presenter is
 * assembled from six use cases, each made by a DrawTagDetailsActivityModule factory method from
 * the application repository plus a Context. The only shared state is the memoised Context
 * provider, so every use case made by one component instance gets the same Context object. Call
 * order is builder(), setters, build(), then inject().
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule_FetcHImgHotFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule_FetchNewestImgLoadFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule_FetchShareUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawTagDetailsActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDrawTagDetailsActivityComponent implements DrawTagDetailsActivityComponent {
  /**
   * Not final because initialize() assigns it after the constructor has stored the other two
   * fields; it must be set before any use-case getter runs.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final DrawTagDetailsActivityModule drawTagDetailsActivityModule;

  /**
   * Reachable only through Builder.build(), which has already checked that the activity module and
   * application component are non-null and filled in a default details module.
   */
  private DaggerDrawTagDetailsActivityComponent(ActivityModule activityModuleParam, DrawTagDetailsActivityModule drawTagDetailsActivityModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.drawTagDetailsActivityModule = drawTagDetailsActivityModuleParam;
    initialize(activityModuleParam, drawTagDetailsActivityModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each use-case getter builds a new instance on every call with nothing cached, asks the
   * application component for its repository each time, and fails with a NullPointerException
   * carrying the quoted message if repository() returns null.
   */
  private FetchSingleTagDetailsActivityUsecase getFetchSingleTagDetailsActivityUsecase() {
    return DrawTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory.provideFetchSingleTagDetailsActivityUsecase(drawTagDetailsActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return DrawTagDetailsActivityModule_FetchFollowUsecaseFactory.fetchFollowUsecase(drawTagDetailsActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    return DrawTagDetailsActivityModule_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase(drawTagDetailsActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetchShareUsecase getFetchShareUsecase() {
    return DrawTagDetailsActivityModule_FetchShareUsecaseFactory.fetchShareUsecase(drawTagDetailsActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetchNewestImgLoadFragmentUsecase getFetchNewestImgLoadFragmentUsecase() {
    return DrawTagDetailsActivityModule_FetchNewestImgLoadFragmentUsecaseFactory.fetchNewestImgLoadFragmentUsecase(drawTagDetailsActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetcHImgHotFragmentUsecase getFetcHImgHotFragmentUsecase() {
    return DrawTagDetailsActivityModule_FetcHImgHotFragmentUsecaseFactory.fetcHImgHotFragmentUsecase(drawTagDetailsActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  /**
   * Arguments are evaluated left to right, so the six use cases are created in this order, calling
   * repository() six times and getContextProvider.get() six times, although the context factory
   * itself runs only once.
   */
  private DrawTagDetailsActivityContract.Presenter getPresenter() {
    return DrawTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory.provideSingleTagDetailsActivityPresenter(drawTagDetailsActivityModule, getFetchSingleTagDetailsActivityUsecase(), getFetchFollowUsecase(), getFetchHiddenDoUsecase(), getFetchShareUsecase(), getFetchNewestImgLoadFragmentUsecase(), getFetcHImgHotFragmentUsecase());

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final DrawTagDetailsActivityModule drawTagDetailsActivityModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps the factory so ActivityModule's context method is called at most once, on
    // the first get(), and every later get() returns that same cached Context, safely across
    // threads.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));

  }

  /**
   * Each call builds a brand-new presenter and use-case set, so injecting the same activity twice
   * replaces its presenter with a different object.
   */
  @Override
  public void inject(DrawTagDetail_v2Activity activity) {
    injectDrawTagDetail_v2Activity(activity);
  }

  private DrawTagDetail_v2Activity injectDrawTagDetail_v2Activity(DrawTagDetail_v2Activity instance) {
    DrawTagDetail_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Collects the inputs for build(); setters may be called in any order, and a later call to the
   * same setter overwrites the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private DrawTagDetailsActivityModule drawTagDetailsActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException at once rather than surfacing later at build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawTagDetailsActivityModule(DrawTagDetailsActivityModule drawTagDetailsActivityModule) {
      this.drawTagDetailsActivityModule = Preconditions.checkNotNull(drawTagDetailsActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if activityModule or
     * applicationComponent was never set.
     */
    public DrawTagDetailsActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Only the details module is optional; when omitted it is created with its no-argument
      // constructor.
      if (drawTagDetailsActivityModule == null) {
        this.drawTagDetailsActivityModule = new DrawTagDetailsActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawTagDetailsActivityComponent(activityModule, drawTagDetailsActivityModule, applicationComponent);
    }
  }
}
