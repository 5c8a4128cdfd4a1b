/*
 * Wires the presenter for NewRiBaoFragment, which takes eight separate fetch use cases. The
 * Builder supplies an ActivityModule, an ApplicationComponent and an optional RiBaoFragmentModule.
 * The constructor stores these and sets up one memoized Context provider for the whole component.
 * On each inject, every use case getter asks the application component for its repository and the
 * shared provider for the Context, and passes both to its factory in RiBaoFragmentModule. The
 * eight use cases then go into one provide call, which builds the presenter that is set on the
 * fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.domain.FetchNewlySlashUsecase;
import com.pelnenex.tag_tree.domain.FetchNewlyUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoNewsUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_FetchBoardUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_FetchNewlySlashUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_FetchNewlyUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_FetchNoticeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_FetchNovelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_FetchRiBaoBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_FetchRiBaoNewsUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_FetchRiBaoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.RiBaoFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBaoFragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBaoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRiBaoFragmentComponent implements RiBaoFragmentComponent {
  /**
   * Assigned in initialize rather than the constructor body, so it cannot be final. DoubleCheck
   * caches the first Context it returns, so all eight use cases and all injections from this
   * component share one Context instance.
   */
  private Provider<Context> getContextProvider;

  private final RiBaoFragmentModule riBaoFragmentModule;

  private final ApplicationComponent applicationComponent;

  private DaggerRiBaoFragmentComponent(ActivityModule activityModuleParam,
      RiBaoFragmentModule riBaoFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.riBaoFragmentModule = riBaoFragmentModuleParam;
    initialize(activityModuleParam, riBaoFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchRiBaoUsecase getFetchRiBaoUsecase() {
    // This getter sets the pattern for the seven below it. It calls repository() anew and rejects
    // a null result with a NullPointerException. It reads the cached Context and returns a new,
    // uncached use case.
    return RiBaoFragmentModule_FetchRiBaoUsecaseFactory.fetchRiBaoUsecase(riBaoFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNewlyUsecase getFetchNewlyUsecase() {
    return RiBaoFragmentModule_FetchNewlyUsecaseFactory.fetchNewlyUsecase(riBaoFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNovelUsecase getFetchNovelUsecase() {
    return RiBaoFragmentModule_FetchNovelUsecaseFactory.fetchNovelUsecase(riBaoFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNoticeUsecase getFetchNoticeUsecase() {
    return RiBaoFragmentModule_FetchNoticeUsecaseFactory.fetchNoticeUsecase(riBaoFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchRiBaoBannerUsecase getFetchRiBaoBannerUsecase() {
    return RiBaoFragmentModule_FetchRiBaoBannerUsecaseFactory.fetchRiBaoBannerUsecase(riBaoFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNewlySlashUsecase getFetchNewlySlashUsecase() {
    return RiBaoFragmentModule_FetchNewlySlashUsecaseFactory.fetchNewlySlashUsecase(riBaoFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchRiBaoNewsUsecase getFetchRiBaoNewsUsecase() {
    return RiBaoFragmentModule_FetchRiBaoNewsUsecaseFactory.fetchRiBaoNewsUsecase(riBaoFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBoardUsecase getFetchBoardUsecase() {
    return RiBaoFragmentModule_FetchBoardUsecaseFactory.fetchBoardUsecase(riBaoFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private RiBaoFragmentContract.Presenter getPresenter() {
    // Java evaluates the arguments left to right. So one presenter build makes eight repository()
    // calls and eight use cases in the order listed, starting with RiBao and ending with Board.
    // The memoized Context is resolved at most once per component. Changing the parameter order of
    // provide means reordering these calls to match.
    return RiBaoFragmentModule_ProvideFactory.provide(riBaoFragmentModule, getFetchRiBaoUsecase(), getFetchNewlyUsecase(), getFetchNovelUsecase(), getFetchNoticeUsecase(), getFetchRiBaoBannerUsecase(), getFetchNewlySlashUsecase(), getFetchRiBaoNewsUsecase(), getFetchBoardUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam,
      final RiBaoFragmentModule riBaoFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Every use case getter dereferences this provider, so it has to be set before inject can be
    // used. The constructor guarantees that by calling initialize last.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewRiBaoFragment newRiBaoFragment) {
    injectNewRiBaoFragment(newRiBaoFragment);
  }

  private NewRiBaoFragment injectNewRiBaoFragment(NewRiBaoFragment instance) {
    // The presenter is not scoped. Each inject call here repeats the full build of eight use cases
    // and one presenter for the given fragment.
    NewRiBaoFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private RiBaoFragmentModule riBaoFragmentModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null right away with a NullPointerException, so build never sees an explicitly
      // nulled module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder riBaoFragmentModule(RiBaoFragmentModule riBaoFragmentModule) {
      this.riBaoFragmentModule = Preconditions.checkNotNull(riBaoFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent are required: if either is missing, build throws an
     * IllegalStateException. Only RiBaoFragmentModule has a default, which is a fresh instance
     * created here.
     */
    public RiBaoFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (riBaoFragmentModule == null) {
        this.riBaoFragmentModule = new RiBaoFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRiBaoFragmentComponent(activityModule, riBaoFragmentModule, applicationComponent);
    }
  }
}
