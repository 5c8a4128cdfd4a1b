/*
 * Builds the presenter for CreateBookActivity out of two use cases, FetchMyBookCreateUsecase and
 * FetchLoadCoverUsecase. Both are made from the application component's repository and the same
 * cached activity Context. The Builder must be given an ActivityModule and an
 * ApplicationComponent. If no CreateBookModule is set, a default one is used. Every inject call
 * creates both use cases and a presenter from scratch, so only the Context is shared across
 * injections.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.CreateBookModule;
import com.pelnenex.tag_tree.injector.modules.CreateBookModule_FetchLoadCoverUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateBookModule_FetchMyBookCreateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.CreateBookModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.CreateBookContract;
import com.pelnenex.tag_tree.ui.activity.library.CreateBookActivity;
import com.pelnenex.tag_tree.ui.activity.library.CreateBookActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateBookComponent implements CreateBookComponent {
  /**
   * Filled in by initialize() during construction; every use case built later reads its Context
   * through this provider.
   */
  private Provider<Context> getContextProvider;

  private final CreateBookModule createBookModule;

  private final ApplicationComponent applicationComponent;

  /**
   * Only build() calls this, after the required inputs have been checked and the module default
   * has been applied.
   */
  private DaggerCreateBookComponent(ActivityModule activityModuleParam,
      CreateBookModule createBookModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.createBookModule = createBookModuleParam;
    initialize(activityModuleParam, createBookModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMyBookCreateUsecase getFetchMyBookCreateUsecase() {
    // Calls repository() on the application component once per use case built; a null result
    // throws NullPointerException with the quoted text before the module factory runs.
    return CreateBookModule_FetchMyBookCreateUsecaseFactory.fetchMyBookCreateUsecase(createBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLoadCoverUsecase getFetchLoadCoverUsecase() {
    // Same inputs as the book-create use case: a fresh repository lookup, so one presenter
    // triggers two repository() calls, and the same memoized Context.
    return CreateBookModule_FetchLoadCoverUsecaseFactory.fetchLoadCoverUsecase(createBookModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Arguments are evaluated left to right, so the book-create use case is built before the cover
   * use case; both are new on each call and passed to the module's provide method.
   */
  private CreateBookContract.Presenter getPresenter() {
    return CreateBookModule_ProvideFactory.provide(createBookModule, getFetchMyBookCreateUsecase(), getFetchLoadCoverUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final CreateBookModule createBookModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the Context after the first get(), so both use cases of every presenter
    // from this component receive the identical object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(CreateBookActivity activity) {
    injectCreateBookActivity(activity);
  }

  private CreateBookActivity injectCreateBookActivity(CreateBookActivity instance) {
    // Injection builds a fresh presenter each time rather than reusing one from an earlier
    // activity.
    CreateBookActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CreateBookModule createBookModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with NullPointerException; leaving the setter uncalled is caught
      // later, in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder createBookModule(CreateBookModule createBookModule) {
      this.createBookModule = Preconditions.checkNotNull(createBookModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CreateBookComponent build() {
      // Missing ActivityModule or, two lines down, missing ApplicationComponent each throw
      // IllegalStateException naming the absent class.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // CreateBookModule is optional; without a caller-supplied one, a new default instance is
      // used.
      if (createBookModule == null) {
        this.createBookModule = new CreateBookModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCreateBookComponent(activityModule, createBookModule, applicationComponent);
    }
  }
}
