/*
 * Supplies NewestComment_v2Fragment with a NewestCommentFragment_v2Contract.Presenter through
 * NewestComment_v2Module. The repository from the application component and a cached activity
 * Context go into the module's usecase factory, and that FetchNewestCommentUsecase goes into its
 * provide method. Builder checks that an ActivityModule and an ApplicationComponent were set
 * before build, and falls back to a new NewestComment_v2Module when none was passed. Each inject
 * call asks the module again for a usecase and presenter; only the Context is reused.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NewestComment_v2Module;
import com.pelnenex.tag_tree.injector.modules.NewestComment_v2Module_FetchNewestCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NewestComment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestComment_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestComment_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewestComment_v2Component implements NewestComment_v2Component {
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final NewestComment_v2Module newestComment_v2Module;

  private DaggerNewestComment_v2Component(
      ActivityModule activityModuleParam,
      NewestComment_v2Module newestComment_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.newestComment_v2Module = newestComment_v2ModuleParam;
    // Runs inside the constructor, so getContextProvider is already set by the time build returns
    // the component and inject can call get() on it.
    initialize(activityModuleParam, newestComment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchNewestCommentUsecase getFetchNewestCommentUsecase() {
    // Arguments are evaluated left to right, so the repository null check runs before the Context
    // provider is touched. On a first inject, a null repository therefore throws before the
    // ActivityModule is ever asked for a Context.
    return NewestComment_v2Module_FetchNewestCommentUsecaseFactory.fetchNewestCommentUsecase(newestComment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private NewestCommentFragment_v2Contract.Presenter getPresenter() {
    return NewestComment_v2Module_ProvideFactory.provide(newestComment_v2Module, getFetchNewestCommentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final NewestComment_v2Module newestComment_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewestComment_v2Fragment fragment) {
    injectNewestComment_v2Fragment(fragment);
  }

  private NewestComment_v2Fragment injectNewestComment_v2Fragment(
      NewestComment_v2Fragment instance) {
    // inject ignores this method's return value; its whole effect is setting the fragment's
    // presenter.
    NewestComment_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NewestComment_v2Module newestComment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter throws NullPointerException on null right away, so the checks in build only
      // catch setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder newestComment_v2Module(NewestComment_v2Module newestComment_v2Module) {
      this.newestComment_v2Module = Preconditions.checkNotNull(newestComment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NewestComment_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (newestComment_v2Module == null) {
        this.newestComment_v2Module = new NewestComment_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNewestComment_v2Component(activityModule, newestComment_v2Module, applicationComponent);
    }
  }
}
