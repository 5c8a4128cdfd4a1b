/*
 * Builds the drawing-tag presenter for NewAddDrawTagActivity out of seven use cases. The use cases
 * cover adding top and bottom tags, checking free tags, creating an article, fetching draft
 * detail, and the two draw-add tag operations. Every use case is built from the application
 * component's repository and one shared, lazily created Context. The Builder requires an activity
 * module and the application component and defaults the AddDrawTagModule. Each inject call
 * rebuilds all seven use cases, passes them in a fixed order to the module's provide method, and
 * writes the resulting presenter into the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule_FetchAddBottomTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule_FetchAddTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule_FetchCheckFreeTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule_FetchDrawAddBottomTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule_FetchDrawAddTagUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddDrawTagModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddDrawTagContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.NewAddDrawTagActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.newcompile.NewAddDrawTagActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddDrawTagComponent implements AddDrawTagComponent {
  private final AddDrawTagModule addDrawTagModule;

  private final ApplicationComponent applicationComponent;

  /**
   * This memoizing provider is the only lazily held state in the component. All seven getters read
   * it, so one Context is created at most once per component and shared by every use case.
   */
  private Provider<Context> getContextProvider;

  private DaggerAddDrawTagComponent(
      ActivityModule activityModuleParam,
      AddDrawTagModule addDrawTagModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addDrawTagModule = addDrawTagModuleParam;
    initialize(activityModuleParam, addDrawTagModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchAddTopTagUsecase getFetchAddTopTagUsecase() {
    // The module's fetchAddTagUsecase factory supplies the FetchAddTopTagUsecase. The repository
    // is null-checked on this and every following lookup, and a null result throws
    // NullPointerException.
    return AddDrawTagModule_FetchAddTagUsecaseFactory.fetchAddTagUsecase(addDrawTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchAddBottomTagUsecase getFetchAddBottomTagUsecase() {
    // Same shape as the top-tag getter: module, checked repository, shared Context. Only the
    // factory and the returned type differ.
    return AddDrawTagModule_FetchAddBottomTagUsecaseFactory.fetchAddBottomTagUsecase(addDrawTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchCheckFreeTagUsecase getFetchCheckFreeTagUsecase() {
    // The free-tag check use case is built on demand; nothing in this class keeps it between
    // calls.
    return AddDrawTagModule_FetchCheckFreeTagUsecaseFactory.fetchCheckFreeTagUsecase(addDrawTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddDrawTagModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(addDrawTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDarftDetailUsecase getFetchDarftDetailUsecase() {
    // This getter returns FetchDarftDetailUsecase, not the v2 type used by other components. Its
    // factory is the module's fetchDarftDetailUsecase.
    return AddDrawTagModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(addDrawTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDrawAddTagUsecase getFetchDrawAddTagUsecase() {
    // Together with the next getter, this supplies the drawing-specific add operations. The plain
    // top and bottom add use cases above are built separately.
    return AddDrawTagModule_FetchDrawAddTagUsecaseFactory.fetchDrawAddTagUsecase(addDrawTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDrawAddBottomTagUsecase getFetchDrawAddBottomTagUsecase() {
    return AddDrawTagModule_FetchDrawAddBottomTagUsecaseFactory.fetchDrawAddBottomTagUsecase(addDrawTagModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private AddDrawTagContract.Presenter getPresenter() {
    // The seven use cases go in this order: top tag, bottom tag, free-tag check, new article,
    // draft detail, draw add tag, draw add bottom tag. Each call evaluates all seven getters left
    // to right. One inject therefore makes seven repository() lookups and seven null checks but
    // creates at most one Context. A null repository stops the chain at the first getter with
    // NullPointerException.
    return AddDrawTagModule_ProvideFactory.provide(addDrawTagModule, getFetchAddTopTagUsecase(), getFetchAddBottomTagUsecase(), getFetchCheckFreeTagUsecase(), getFetchCreateNewArticleUsecase(), getFetchDarftDetailUsecase(), getFetchDrawAddTagUsecase(), getFetchDrawAddBottomTagUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final AddDrawTagModule addDrawTagModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // This must be set before getPresenter can work, because every getter dereferences the
    // provider. The constructor guarantees this by calling initialize before returning.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewAddDrawTagActivity activity) {
    // The activity passed in is changed in place by injectNewAddDrawTagActivity; the instance it
    // returns is not used here.
    injectNewAddDrawTagActivity(activity);
  }

  private NewAddDrawTagActivity injectNewAddDrawTagActivity(NewAddDrawTagActivity instance) {
    // A new presenter is built for each injected activity. Injecting twice with one component
    // gives two presenters and fourteen use-case requests, all sharing one Context.
    NewAddDrawTagActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddDrawTagModule addDrawTagModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null with NullPointerException at the call site. A missing call is caught later in
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addDrawTagModule(AddDrawTagModule addDrawTagModule) {
      this.addDrawTagModule = Preconditions.checkNotNull(addDrawTagModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The activity module is checked first and the application component second. Each check throws
     * IllegalStateException naming the missing class.
     */
    public AddDrawTagComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // If no module was given, a new AddDrawTagModule is used, so the module setter is needed
      // only to pass a specific instance.
      if (addDrawTagModule == null) {
        this.addDrawTagModule = new AddDrawTagModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAddDrawTagComponent(activityModule, addDrawTagModule, applicationComponent);
    }
  }
}
