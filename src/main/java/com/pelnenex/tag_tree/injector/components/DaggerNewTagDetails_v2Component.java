/*
 * Prepares NewTagDetail_v2Activity by giving it a NewTagDetails_v2Contract.Presenter. The
 * presenter depends on six usecases: single tag details, follow, hidden do, share, newest fragment
 * and hot fragment. NewTagDetails_v2Module builds each usecase from the ApplicationComponent's
 * repository and the Context that ActivityModule supplies. The Builder checks the inputs, the
 * constructor stores them, and initialize caches the Context provider. From then on, each inject
 * builds all six usecases, combines them into the presenter and sets it on the activity. The
 * Context is shared across every usecase and every inject. Everything else is requested again each
 * time.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module_FetchFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module_FetchHotFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module_FetchNewestFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module_FetchShareUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module_ProvideFetchSingleTagDetailsActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewTagDetails_v2Module_ProvideSingleTagDetailsActivityPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.NewTagDetails_v2Contract;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewTagDetails_v2Component implements NewTagDetails_v2Component {
  /**
   * Wrapped with DoubleCheck, so one Context is created for this component and reused by all six
   * usecase getters.
   */
  private Provider<Context> getContextProvider;

  private final NewTagDetails_v2Module newTagDetails_v2Module;

  private final ApplicationComponent applicationComponent;

  private DaggerNewTagDetails_v2Component(ActivityModule activityModuleParam,
      NewTagDetails_v2Module newTagDetails_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Fields are assigned before initialize. Every getter below needs newTagDetails_v2Module,
    // applicationComponent and getContextProvider to be set already.
    this.applicationComponent = applicationComponentParam;
    this.newTagDetails_v2Module = newTagDetails_v2ModuleParam;
    initialize(activityModuleParam, newTagDetails_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchSingleTagDetailsActivityUsecase getFetchSingleTagDetailsActivityUsecase() {
    // The six usecase getters share the same shape. Each one re-fetches the repository from
    // applicationComponent, throws NullPointerException with the given message if it is null, and
    // passes the cached Context to its module method.
    return NewTagDetails_v2Module_ProvideFetchSingleTagDetailsActivityUsecaseFactory.provideFetchSingleTagDetailsActivityUsecase(newTagDetails_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUsecase getFetchFollowUsecase() {
    return NewTagDetails_v2Module_FetchFollowUsecaseFactory.fetchFollowUsecase(newTagDetails_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    return NewTagDetails_v2Module_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase(newTagDetails_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchShareUsecase getFetchShareUsecase() {
    return NewTagDetails_v2Module_FetchShareUsecaseFactory.fetchShareUsecase(newTagDetails_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNewestFragmentUsecase getFetchNewestFragmentUsecase() {
    return NewTagDetails_v2Module_FetchNewestFragmentUsecaseFactory.fetchNewestFragmentUsecase(newTagDetails_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHotFragmentUsecase getFetchHotFragmentUsecase() {
    return NewTagDetails_v2Module_FetchHotFragmentUsecaseFactory.fetchHotFragmentUsecase(newTagDetails_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private NewTagDetails_v2Contract.Presenter getPresenter() {
    // Java evaluates arguments left to right, so the usecases are built in the order listed. One
    // inject therefore calls applicationComponent.repository() six times and
    // getContextProvider.get() six times. Only the first get creates the Context, and the other
    // five return it from the cache. If any repository() call returns null, the getters that
    // follow are never reached.
    return NewTagDetails_v2Module_ProvideSingleTagDetailsActivityPresenterFactory.provideSingleTagDetailsActivityPresenter(newTagDetails_v2Module, getFetchSingleTagDetailsActivityUsecase(), getFetchFollowUsecase(), getFetchHiddenDoUsecase(), getFetchShareUsecase(), getFetchNewestFragmentUsecase(), getFetchHotFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final NewTagDetails_v2Module newTagDetails_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Only ActivityModule is needed here. The other two inputs are used lazily through the stored
    // fields when a presenter is built.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewTagDetail_v2Activity activity) {
    injectNewTagDetail_v2Activity(activity);
  }

  private NewTagDetail_v2Activity injectNewTagDetail_v2Activity(NewTagDetail_v2Activity instance) {
    // Sets just the presenter on the activity and returns the activity unchanged. A second inject
    // on the same activity overwrites the field with a newly built presenter.
    NewTagDetail_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NewTagDetails_v2Module newTagDetails_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected at once with NullPointerException. Leaving this unset is allowed, because
     * build creates a default module.
     */
    public Builder newTagDetails_v2Module(NewTagDetails_v2Module newTagDetails_v2Module) {
      this.newTagDetails_v2Module = Preconditions.checkNotNull(newTagDetails_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are mandatory, and checkBuilderRequirement throws
     * IllegalStateException naming whichever is missing. newTagDetails_v2Module is filled with a
     * no-argument instance if it was not given.
     */
    public NewTagDetails_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (newTagDetails_v2Module == null) {
        this.newTagDetails_v2Module = new NewTagDetails_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewTagDetails_v2Component(activityModule, newTagDetails_v2Module, applicationComponent);
    }
  }
}
