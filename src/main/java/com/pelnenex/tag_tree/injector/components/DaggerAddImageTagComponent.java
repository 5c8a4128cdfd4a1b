/*
 * Builds the presenter for AddImageTagActivity and sets it on the activity. The Builder gathers an
 * ActivityModule and an ApplicationComponent, both required, plus an optional AddImageTagModule
 * that defaults to a new instance. The component caches the ActivityModule's Context with
 * DoubleCheck. On inject it builds a create-article use case and a draft-detail use case from the
 * application repository and that Context, and passes both to the module's provide method. The
 * resulting presenter goes to the activity through its members injector.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageTagModule;
import com.pelnenex.tag_tree.injector.modules.AddImageTagModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageTagModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.AddImageTagModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.AddImageTagContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddImageTagActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddImageTagActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddImageTagComponent implements AddImageTagComponent {
  /**
   * Initialized in initialize; DoubleCheck makes every get() return the first Context produced.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final AddImageTagModule addImageTagModule;

  private DaggerAddImageTagComponent(
      ActivityModule activityModuleParam,
      AddImageTagModule addImageTagModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.addImageTagModule = addImageTagModuleParam;
    initialize(activityModuleParam, addImageTagModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call creates a new use case. The repository must be non-null, or checkNotNull
   * throws a NullPointerException with the message shown.
   */
  private FetchCreateNewArticleUsecase getFetchCreateNewArticleUsecase() {
    return AddImageTagModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(
        addImageTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchDarftDetail_v2Usecase getFetchDarftDetail_v2Usecase() {
    return AddImageTagModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(
        addImageTagModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  /**
   * Called once per injection; it builds the create-article use case first, then the draft-detail
   * one, and returns a new presenter.
   */
  private AddImageTagContract.Presenter getPresenter() {
    return AddImageTagModule_ProvideFactory.provide(
        addImageTagModule, getFetchCreateNewArticleUsecase(), getFetchDarftDetail_v2Usecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final AddImageTagModule addImageTagModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wraps the context factory so it runs at most once for this component.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(AddImageTagActivity activity) {
    injectAddImageTagActivity(activity);
  }

  private AddImageTagActivity injectAddImageTagActivity(AddImageTagActivity instance) {
    // The presenter field is filled here; a second inject replaces it with a new presenter.
    AddImageTagActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddImageTagModule addImageTagModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException; a later call overwrites the value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addImageTagModule(AddImageTagModule addImageTagModule) {
      this.addImageTagModule = Preconditions.checkNotNull(addImageTagModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AddImageTagComponent build() {
      if (activityModule == null) {
        // Checked before ApplicationComponent, so this message wins when both are missing.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (addImageTagModule == null) {
        // Stored back into the builder, so repeated build() calls share this default module.
        this.addImageTagModule = new AddImageTagModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() yields an independent component, with its own cached Context.
      return new DaggerAddImageTagComponent(activityModule, addImageTagModule, applicationComponent);
    }
  }
}
