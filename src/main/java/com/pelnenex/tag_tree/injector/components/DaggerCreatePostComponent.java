/*
 * Supplies the presenter for TwoCreatePostActivity. The Builder requires an ActivityModule and an
 * ApplicationComponent and creates a default CreatePostModule when none is given. On each inject
 * call, four use cases are built from the application component's repository and a single memoized
 * Context, and the module's presenter factory combines them. The presenter is then passed to the
 * activity's members injector. The Context is shared across everything this component builds,
 * while the use cases and presenter are fresh for each injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchInsEditLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CreatePostModule;
import com.pelnenex.tag_tree.injector.modules.CreatePostModule_FetchCreateNewArticleUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreatePostModule_FetchDarftDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreatePostModule_FetchInsEditLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreatePostModule_FetchInsTypeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreatePostModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CreatePostContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreatePostComponent implements CreatePostComponent {
  private final ApplicationComponent applicationComponent;

  private final CreatePostModule createPostModule;

  /**
   * Assigned once in initialize and read by all four use case getters, so they receive the same
   * Context.
   */
  private Provider<Context> getContextProvider;

  private DaggerCreatePostComponent(
      ActivityModule activityModuleParam,
      CreatePostModule createPostModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.createPostModule = createPostModuleParam;
    initialize(activityModuleParam, createPostModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchInsTypeUsecase getFetchInsTypeUsecase() {
    // Each of the four getters does its own repository() lookup, so a single getPresenter call
    // queries the application component four times. A null result throws NullPointerException with
    // this message.
    return CreatePostModule_FetchInsTypeUsecaseFactory.fetchInsTypeUsecase(createPostModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchInsCreateUsecase getFetchInsCreateUsecase() {
    // Builds the FetchInsCreateUsecase through the module's fetchCreateNewArticleUsecase method,
    // using the same repository and Context arguments as the other getters.
    return CreatePostModule_FetchCreateNewArticleUsecaseFactory.fetchCreateNewArticleUsecase(createPostModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchInsUpdateUsecase getFetchInsUpdateUsecase() {
    // The FetchInsUpdateUsecase comes from the module's fetchDarftDetailUsecase method, so that
    // module method defines how this use case is set up.
    return CreatePostModule_FetchDarftDetailUsecaseFactory.fetchDarftDetailUsecase(createPostModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchInsEditLoadUsecase getFetchInsEditLoadUsecase() {
    return CreatePostModule_FetchInsEditLoadUsecaseFactory.fetchInsEditLoadUsecase(createPostModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private CreatePostContract.Presenter getPresenter() {
    // Java evaluates the arguments left to right, so the use cases are created in the order type,
    // create, update, edit-load. If any of those lookups throws, no presenter is produced.
    return CreatePostModule_ProvideFactory.provide(createPostModule, getFetchInsTypeUsecase(), getFetchInsCreateUsecase(), getFetchInsUpdateUsecase(), getFetchInsEditLoadUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final CreatePostModule createPostModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck ensures the ActivityModule's context factory runs at most once, even if get() is
    // called from several threads.
    this.getContextProvider = DoubleCheck.provider(
        ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TwoCreatePostActivity twoCreatePostActivity) {
    injectTwoCreatePostActivity(twoCreatePostActivity);
  }

  private TwoCreatePostActivity injectTwoCreatePostActivity(TwoCreatePostActivity instance) {
    // A new presenter and four new use cases are built here on each inject call.
    TwoCreatePostActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CreatePostModule createPostModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder createPostModule(CreatePostModule createPostModule) {
      this.createPostModule = Preconditions.checkNotNull(createPostModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CreatePostComponent build() {
      // build() fails with IllegalStateException unless activityModule was set beforehand.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // A default CreatePostModule is created when none was supplied, which makes its setter
      // optional.
      if (createPostModule == null) {
        this.createPostModule = new CreatePostModule();
      }
      // Without the application component there is no repository, so build() throws
      // IllegalStateException when it is missing.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreatePostComponent(activityModule, createPostModule, applicationComponent);
    }
  }
}
