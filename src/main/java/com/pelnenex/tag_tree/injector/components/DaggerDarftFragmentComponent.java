/*
 * Supplies the presenter for Darft_v2Fragment. The Builder requires an ActivityModule and an
 * ApplicationComponent and creates a DarftFragmentModule when none is given. On each inject call,
 * a FetchDarftUsecase and a FetchDelDarftUsecase are built from the application component's
 * repository and a per-component memoized Context. The module's presenter factory combines the
 * two, and the presenter is set on the fragment through its members injector. Even though the
 * target is a fragment, the Context still comes from the ActivityModule.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.domain.FetchDelDarftUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DarftFragmentModule;
import com.pelnenex.tag_tree.injector.modules.DarftFragmentModule_FetchDarftUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DarftFragmentModule_FetchDelDarftUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DarftFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DarftFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Darft_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Darft_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDarftFragmentComponent implements DarftFragmentComponent {
  private final ApplicationComponent applicationComponent;

  private final DarftFragmentModule darftFragmentModule;

  /**
   * Initialized during construction and used by both use case getters, so both receive one shared
   * Context.
   */
  private Provider<Context> getContextProvider;

  private DaggerDarftFragmentComponent(
      ActivityModule activityModuleParam,
      DarftFragmentModule darftFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.darftFragmentModule = darftFragmentModuleParam;
    initialize(activityModuleParam, darftFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDarftUsecase getFetchDarftUsecase() {
    // Each call asks the application component for the repository. A null return throws
    // NullPointerException with this message.
    return DarftFragmentModule_FetchDarftUsecaseFactory.fetchDarftUsecase(darftFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDelDarftUsecase getFetchDelDarftUsecase() {
    // Does a separate repository lookup, so building one presenter calls repository() twice.
    return DarftFragmentModule_FetchDelDarftUsecaseFactory.fetchDelDarftUsecase(darftFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DarftFragmentContract.Presenter getPresenter() {
    // FetchDarftUsecase is created before FetchDelDarftUsecase. If the first throws, the second is
    // never created.
    return DarftFragmentModule_ProvideFactory.provide(darftFragmentModule, getFetchDarftUsecase(), getFetchDelDarftUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final DarftFragmentModule darftFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The ActivityModule's context factory is wrapped in DoubleCheck, so its first result is
    // reused for the life of this component.
    this.getContextProvider = DoubleCheck.provider(
        ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(Darft_v2Fragment darft_v2Fragment) {
    injectDarft_v2Fragment(darft_v2Fragment);
  }

  private Darft_v2Fragment injectDarft_v2Fragment(Darft_v2Fragment instance) {
    // Each injection hands the fragment a newly built presenter.
    Darft_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DarftFragmentModule darftFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Throws NullPointerException immediately when given null.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder darftFragmentModule(DarftFragmentModule darftFragmentModule) {
      this.darftFragmentModule = Preconditions.checkNotNull(darftFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DarftFragmentComponent build() {
      // Fails with IllegalStateException unless activityModule was set, since the Context cannot
      // be produced without it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The module setter is optional, and a default DarftFragmentModule fills in when it was not
      // called.
      if (darftFragmentModule == null) {
        this.darftFragmentModule = new DarftFragmentModule();
      }
      // Throws IllegalStateException if applicationComponent is missing, because the repository
      // comes only from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDarftFragmentComponent(activityModule, darftFragmentModule, applicationComponent);
    }
  }
}
