/*
 * Provides NewestPostFragment with a presenter built from a single post-active use case. The
 * builder requires an activity module and an ApplicationComponent, and creates a PostActiveModule
 * itself if none was passed. The context is memoized when the component is constructed. Each
 * injection looks up the repository, builds the use case with the cached context, and has the
 * module produce a new presenter that is assigned to the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.PostActiveModule;
import com.pelnenex.tag_tree.injector.modules.PostActiveModule_FetchPostActiveUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.PostActiveModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.PostActiveContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestPostFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestPostFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostActiveComponent implements PostActiveComponent {
  /**
   * Wrapped in DoubleCheck, so every use case from this component receives the same context. It is
   * assigned only in initialize.
   */
  private Provider<Context> getContextProvider;

  private final PostActiveModule postActiveModule;

  private final ApplicationComponent applicationComponent;

  private DaggerPostActiveComponent(ActivityModule activityModuleParam,
      PostActiveModule postActiveModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.postActiveModule = postActiveModuleParam;
    initialize(activityModuleParam, postActiveModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchPostActiveUsecase getFetchPostActiveUsecase() {
    // The repository comes from the application component on each call. A null return throws
    // NullPointerException with this message before the use case is created.
    return PostActiveModule_FetchPostActiveUsecaseFactory.fetchPostActiveUsecase(postActiveModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private PostActiveContract.Presenter getPresenter() {
    // Creates a new use case and presenter per call. No presenter is cached on the component.
    return PostActiveModule_ProvideFactory.provide(postActiveModule, getFetchPostActiveUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final PostActiveModule postActiveModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The fragment is injected with a context taken from the activity module, not one derived from
    // the fragment itself.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewestPostFragment newestPostFragment) {
    injectNewestPostFragment(newestPostFragment);
  }

  private NewestPostFragment injectNewestPostFragment(NewestPostFragment instance) {
    // Each injection replaces the fragment's presenter, so re-injecting after recreation yields a
    // new presenter rather than the previous one.
    NewestPostFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PostActiveModule postActiveModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder postActiveModule(PostActiveModule postActiveModule) {
      this.postActiveModule = Preconditions.checkNotNull(postActiveModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PostActiveComponent build() {
      // Throws IllegalStateException when the activity module is unset, because the context
      // provider is built from it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The module is optional. A default instance is created so callers may skip
      // postActiveModule(...).
      if (postActiveModule == null) {
        this.postActiveModule = new PostActiveModule();
      }
      // The application component is required, because every use case draws its repository from
      // it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPostActiveComponent(activityModule, postActiveModule, applicationComponent);
    }
  }
}
