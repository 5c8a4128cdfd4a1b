/*
 * Supplies AddArticleTag_OriginalFragment with its presenter. The Builder collects an
 * ActivityModule, an optional AddOriTagModule and an ApplicationComponent, and build() hands all
 * three to the private constructor. The constructor keeps the module and the application
 * component, then wraps the activity module's Context factory in a memoizing provider. Each inject
 * call builds six new use cases, each from the application component's repository and the shared
 * Context, passes them in a fixed order to the module's provide method, and sets the result on the
 * fragment. Only the Context is cached; use cases and presenter are new on every injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddRedTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule_FetchAddBottomTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule_FetchAddRedTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule_FetchAddTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule_FetchCheckFreeTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddOriTagModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddOriTagContract;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_OriginalFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.AddArticleTag_OriginalFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOriTagComponent implements AddOriTagComponent {
  private final ApplicationComponent applicationComponent;

  private final AddOriTagModule addOriTagModule;

  /**
   * Assigned in initialize rather than at declaration, so it is not final. Every use-case getter
   * dereferences it, so it must be set before inject can run.
   */
  private Provider<Context> getContextProvider;

  private DaggerAddOriTagComponent(
      ActivityModule activityModuleParam,
      AddOriTagModule addOriTagModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addOriTagModule = addOriTagModuleParam;
    // Runs as the last constructor step, so the Context provider exists before the instance can
    // reach any caller.
    initialize(activityModuleParam, addOriTagModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call. The repository is read from the application component and
   * null-checked first, so a null repository throws NullPointerException with the message below
   * before the module factory runs. The Context comes from the memoized provider, so every use
   * case built by this component shares one instance.
   */
  private FetchAddTopTagUsecase getFetchAddTopTagUsecase() {
    return AddOriTagModule_FetchAddTagUsecaseFactory.fetchAddTagUsecase(
        addOriTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Same steps as the top-tag getter: a new instance each call, a null-checked repository and the
   * shared Context.
   */
  private FetchAddBottomTagUsecase getFetchAddBottomTagUsecase() {
    return AddOriTagModule_FetchAddBottomTagUsecaseFactory.fetchAddBottomTagUsecase(
        addOriTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchCheckFreeTagUsecase getFetchCheckFreeTagUsecase() {
    return AddOriTagModule_FetchCheckFreeTagUsecaseFactory.fetchCheckFreeTagUsecase(
        addOriTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchAddRedTagUsecase getFetchAddRedTagUsecase() {
    return AddOriTagModule_FetchAddRedTagUsecaseFactory.fetchAddRedTagUsecase(
        addOriTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddOriTagModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(
        addOriTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddOriTagModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        addOriTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * The argument order must match the parameter order of the module's provide method. Evaluating
   * the six getters reads repository() six times per presenter, so two inject calls mean twelve
   * reads and twelve new use cases.
   */
  private AddOriTagContract.Presenter getPresenter() {
    return AddOriTagModule_ProvideFactory.provide(
        addOriTagModule,
        getFetchAddTopTagUsecase(),
        getFetchAddBottomTagUsecase(),
        getFetchCheckFreeTagUsecase(),
        getFetchAddRedTagUsecase(),
        getFetchCreateNewArticleUsecase(),
        getFetchDarftDetail_v2Usecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final AddOriTagModule addOriTagModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider caches the first get() result behind double-checked locking. The
    // activity module's Context factory therefore runs at most once per component, however many
    // use cases or injections ask for a Context.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddArticleTag_OriginalFragment fragment) {
    injectAddArticleTag_OriginalFragment(fragment);
  }

  private AddArticleTag_OriginalFragment injectAddArticleTag_OriginalFragment(
      AddArticleTag_OriginalFragment instance) {
    // Passes a newly built presenter each time, so injecting the same fragment again gives it a
    // different presenter backed by different use-case instances.
    AddArticleTag_OriginalFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Each setter rejects an explicit null at once through checkNotNull. A dependency that was never
   * set is caught later, in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AddOriTagModule addOriTagModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addOriTagModule(AddOriTagModule addOriTagModule) {
      this.addOriTagModule = Preconditions.checkNotNull(addOriTagModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * ActivityModule and ApplicationComponent are required: checkBuilderRequirement throws
     * IllegalStateException naming the class if either is still null. AddOriTagModule is optional
     * and falls back to its no-argument constructor. That default is written back into the
     * builder, so a second build() on the same builder reuses the same module instance.
     */
    public AddOriTagComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (addOriTagModule == null) {
        this.addOriTagModule = new AddOriTagModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddOriTagComponent(activityModule, addOriTagModule, applicationComponent);
    }
  }
}
