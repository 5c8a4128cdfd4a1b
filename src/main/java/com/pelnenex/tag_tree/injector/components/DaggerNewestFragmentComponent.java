/*
 * Gives NewestFragment a presenter that depends on two usecases, FetchNewestFragmentUsecase and
 * FetchNewestImgLoadFragmentUsecase. NewestFragmentModule makes each usecase from the application
 * component's repository and the activity Context, then passes both to
 * provideNewestFragmentPresenter; inject stores the result in the fragment. The Context provider
 * is created once per component in initialize and memoized, so both usecases receive the same
 * Context object, and later inject calls reuse it too. Builder requires an ActivityModule and an
 * ApplicationComponent, while the NewestFragmentModule is optional and defaulted.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NewestFragmentModule;
import com.pelnenex.tag_tree.injector.modules.NewestFragmentModule_FetchNewestFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewestFragmentModule_ProvideNewestFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.NewestFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.tongren.NewestFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.NewestFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewestFragmentComponent implements NewestFragmentComponent {
  /**
   * Wrapped in DoubleCheck so the ActivityModule's context factory runs at most once per
   * component, even when two usecases ask for it during one inject.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final NewestFragmentModule newestFragmentModule;

  private DaggerNewestFragmentComponent(
      ActivityModule activityModuleParam,
      NewestFragmentModule newestFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.newestFragmentModule = newestFragmentModuleParam;
    initialize(activityModuleParam, newestFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchNewestFragmentUsecase getFetchNewestFragmentUsecase() {
    // repository() is called here and again in getFetchNewestImgLoadFragmentUsecase. The component
    // keeps no copy, so each usecase gets whatever the application component returns at that
    // moment.
    return NewestFragmentModule_FetchNewestFragmentUsecaseFactory.fetchNewestFragmentUsecase(newestFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNewestImgLoadFragmentUsecase getFetchNewestImgLoadFragmentUsecase() {
    return NewestFragmentModule_FetchNewestImgLoadFragmentUsecaseFactory.fetchNewestImgLoadFragmentUsecase(newestFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private NewestFragmentContract.Presenter getPresenter() {
    // Java evaluates these arguments left to right, so the FetchNewestFragmentUsecase is built,
    // with its repository null check, before the image-load usecase.
    return NewestFragmentModule_ProvideNewestFragmentPresenterFactory.provideNewestFragmentPresenter(newestFragmentModule, getFetchNewestFragmentUsecase(), getFetchNewestImgLoadFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final NewestFragmentModule newestFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewestFragment fragment) {
    injectNewestFragment(fragment);
  }

  private NewestFragment injectNewestFragment(NewestFragment instance) {
    // The module is asked for a presenter for every fragment injected; nothing in this component
    // holds one between calls.
    NewestFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NewestFragmentModule newestFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder newestFragmentModule(NewestFragmentModule newestFragmentModule) {
      this.newestFragmentModule = Preconditions.checkNotNull(newestFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NewestFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Leaving out newestFragmentModule(...) is allowed, because a no-argument
      // NewestFragmentModule takes its place. A missing ActivityModule or ApplicationComponent
      // instead throws IllegalStateException.
      if (newestFragmentModule == null) {
        this.newestFragmentModule = new NewestFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewestFragmentComponent(activityModule, newestFragmentModule, applicationComponent);
    }
  }
}
