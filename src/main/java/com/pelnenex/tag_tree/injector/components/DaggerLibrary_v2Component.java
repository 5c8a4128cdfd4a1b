/*
 * Builds the presenter for NewLibrary_v2Fragment from three inputs gathered by a Builder: an
 * ActivityModule for the Context, a Library_v2Module that turns a repository and a Context into
 * use cases and a presenter, and an ApplicationComponent that hands out the repository. The
 * constructor stores the module and the parent component, then initialize sets up a cached Context
 * provider, so a component is usable as soon as build returns. Each inject call runs getPresenter,
 * which builds ten fresh use cases and one fresh presenter. Only the Context is reused across
 * calls.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDelUsecase;
import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchBookDelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchBookEditUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchBookSquareLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchFollowUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchLabelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchMyBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchMyCollectBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.Library_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.Library_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibrary_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibrary_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build, which has already checked
 * that the required inputs are present.
 */
public final class DaggerLibrary_v2Component implements Library_v2Component {
  /**
   * The parent component is asked for the repository each time a use case is built, and the result
   * is never cached here. Each use case gets whatever repository() returns at that moment.
   */
  private final ApplicationComponent applicationComponent;

  private final Library_v2Module library_v2Module;

  /**
   * Not final because initialize assigns it after the constructor has stored the other fields. It
   * is null until then, and every use-case getter below dereferences it.
   */
  private Provider<Context> getContextProvider;

  private DaggerLibrary_v2Component(
      ActivityModule activityModuleParam,
      Library_v2Module library_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.library_v2Module = library_v2ModuleParam;
    // Runs after both fields are assigned. The provider it creates is what every getter in this
    // class relies on.
    initialize(activityModuleParam, library_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The FetchBookDefDetailUsecase comes from the module's fetchMyBookUsecase method. Arguments are
   * evaluated left to right, so a null repository throws a NullPointerException with this message
   * before the Context provider is touched.
   */
  private FetchBookDefDetailUsecase getFetchBookDefDetailUsecase() {
    return Library_v2Module_FetchMyBookUsecaseFactory.fetchMyBookUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLabelUsecase getFetchLabelUsecase() {
    return Library_v2Module_FetchLabelUsecaseFactory.fetchLabelUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookEditUsecase getFetchBookEditUsecase() {
    return Library_v2Module_FetchBookEditUsecaseFactory.fetchBookEditUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookDelUsecase getFetchBookDelUsecase() {
    return Library_v2Module_FetchBookDelUsecaseFactory.fetchBookDelUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUpdateUsecase getFetchFollowUpdateUsecase() {
    return Library_v2Module_FetchFollowUpdateUsecaseFactory.fetchFollowUpdateUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookSquareLoadUsecase getFetchBookSquareLoadUsecase() {
    return Library_v2Module_FetchBookSquareLoadUsecaseFactory.fetchBookSquareLoadUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCreateLoadUsecase getFetchMyCreateLoadUsecase() {
    return Library_v2Module_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCollectBookUsecase getFetchMyCollectBookUsecase() {
    return Library_v2Module_FetchMyCollectBookUsecaseFactory.fetchMyCollectBookUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBannerUsecase getFetchBannerUsecase() {
    return Library_v2Module_FetchBannerUsecaseFactory.fetchBannerUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchStarPostUsecase getFetchStarPostUsecase() {
    // The FetchStarPostUsecase is produced by the module's fetchStarBookUsecase method; the name
    // is used as it stands.
    return Library_v2Module_FetchStarBookUsecaseFactory.fetchStarBookUsecase(library_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Builds the ten use cases in argument order, from FetchBookDefDetailUsecase through
   * FetchStarPostUsecase, so repository() and the Context provider are each called ten times. A
   * null repository aborts at the first use case, and no presenter is created. Nothing is
   * memoized, so two calls give two separate presenters with separate use cases.
   */
  private Library_v2Contract.Presenter getPresenter() {
    return Library_v2Module_ProvideFactory.provide(library_v2Module, getFetchBookDefDetailUsecase(), getFetchLabelUsecase(), getFetchBookEditUsecase(), getFetchBookDelUsecase(), getFetchFollowUpdateUsecase(), getFetchBookSquareLoadUsecase(), getFetchMyCreateLoadUsecase(), getFetchMyCollectBookUsecase(), getFetchBannerUsecase(), getFetchStarPostUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final Library_v2Module library_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps the factory so the module's Context is fetched once, on the first get(),
    // with thread-safe lazy initialisation. The same object is returned afterwards. Without it,
    // the module method would run once for each of the ten use cases on every inject.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewLibrary_v2Fragment fragment) {
    // Calling this twice on the same fragment replaces its presenter with a newly built one,
    // together with new use cases.
    injectNewLibrary_v2Fragment(fragment);
  }

  /**
   * Returns the same instance it received, after its presenter field has been set through the
   * members injector.
   */
  private NewLibrary_v2Fragment injectNewLibrary_v2Fragment(NewLibrary_v2Fragment instance) {
    NewLibrary_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Setters may be called in any order, and a later call to the same setter overwrites the earlier
   * value.
   */
  public static final class Builder {
    private Library_v2Module library_v2Module;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws a NullPointerException at once on null, so a bad argument fails at the
      // setter rather than later inside build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder library_v2Module(Library_v2Module library_v2Module) {
      this.library_v2Module = Preconditions.checkNotNull(library_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are mandatory, and checkBuilderRequirement throws an
     * IllegalStateException naming the missing class. Library_v2Module is optional and falls back
     * to a new default instance. Each call returns a new component, though the components share
     * the builder's module objects.
     */
    public Library_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (library_v2Module == null) {
        this.library_v2Module = new Library_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLibrary_v2Component(activityModule, library_v2Module, applicationComponent);
    }
  }
}
