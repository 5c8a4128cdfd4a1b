/*
 * Injects Newest_v2Fragment with a NewestFragment_v2Contract.Presenter built from two usecases.
 * For one inject, NewestFragment_v2Module makes a FetchNewestFragmentUsecase and then a
 * FetchNewestImgLoadFragmentUsecase, each from the application component's repository and the
 * activity Context. It passes both to provideNewestFragmentPresenter. The fragment class is
 * Newest_v2Fragment while the module and contract use the NewestFragment_v2 prefix, so searches
 * need both spellings. Builder must receive an ActivityModule and an ApplicationComponent and
 * defaults the module; the Context provider is created once in the constructor and cached for the
 * component's life.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NewestFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.NewestFragment_v2Module_FetchNewestFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewestFragment_v2Module_FetchNewestImgLoadFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewestFragment_v2Module_ProvideNewestFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.NewestFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.tongren.Newest_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Newest_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewestFragment_v2Component implements NewestFragment_v2Component {
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Kept as a field because every usecase and presenter factory call takes this module instance as
   * its first argument.
   */
  private final NewestFragment_v2Module newestFragment_v2Module;

  private DaggerNewestFragment_v2Component(
      ActivityModule activityModuleParam,
      NewestFragment_v2Module newestFragment_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.newestFragment_v2Module = newestFragment_v2ModuleParam;
    initialize(activityModuleParam, newestFragment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchNewestFragmentUsecase getFetchNewestFragmentUsecase() {
    // A null from repository() fails fast with NullPointerException carrying this message. Because
    // the arguments are evaluated in order, the Context is not requested in that case.
    return NewestFragment_v2Module_FetchNewestFragmentUsecaseFactory.fetchNewestFragmentUsecase(newestFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNewestImgLoadFragmentUsecase getFetchNewestImgLoadFragmentUsecase() {
    return NewestFragment_v2Module_FetchNewestImgLoadFragmentUsecaseFactory.fetchNewestImgLoadFragmentUsecase(newestFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private NewestFragment_v2Contract.Presenter getPresenter() {
    // Both usecases come from the same module instance and share the component's cached Context,
    // but each one gets the result of its own repository() call.
    return NewestFragment_v2Module_ProvideNewestFragmentPresenterFactory.provideNewestFragmentPresenter(newestFragment_v2Module, getFetchNewestFragmentUsecase(), getFetchNewestImgLoadFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final NewestFragment_v2Module newestFragment_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Example: if inject runs twice, there are four usecase builds. ActivityModule's context
    // factory runs only on the first get(), and the remaining three get() calls return the cached
    // Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(Newest_v2Fragment fragment) {
    injectNewest_v2Fragment(fragment);
  }

  private Newest_v2Fragment injectNewest_v2Fragment(Newest_v2Fragment instance) {
    Newest_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NewestFragment_v2Module newestFragment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException at once. Skipping this setter is fine, since build
     * substitutes a new NewestFragment_v2Module.
     */
    public Builder newestFragment_v2Module(NewestFragment_v2Module newestFragment_v2Module) {
      this.newestFragment_v2Module = Preconditions.checkNotNull(newestFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NewestFragment_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (newestFragment_v2Module == null) {
        this.newestFragment_v2Module = new NewestFragment_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewestFragment_v2Component(activityModule, newestFragment_v2Module, applicationComponent);
    }
  }
}
