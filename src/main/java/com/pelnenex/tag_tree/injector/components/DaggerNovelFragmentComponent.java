/*
 * Provides NovelFragment with its presenter, which NovelFragmentModule builds from a
 * FetchBannerUsecase and a FetchHotTagsUsecase. The module makes both usecases from the
 * application component's repository and an activity Context. The Context comes from a provider
 * set once in initialize and cached, while the usecases and presenter are requested again on each
 * inject. Builder is the only way in: it rejects null arguments, requires ActivityModule and
 * ApplicationComponent at build, and substitutes a new NovelFragmentModule when none was supplied.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchHotTagsUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragmentModule;
import com.pelnenex.tag_tree.injector.modules.NovelFragmentModule_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragmentModule_FetchHotTagsUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.NovelFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NovelFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NovelFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNovelFragmentComponent implements NovelFragmentComponent {
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  /**
   * Passed as the first argument to every factory call below, so all usecases and the presenter
   * come from this one module instance.
   */
  private final NovelFragmentModule novelFragmentModule;

  private DaggerNovelFragmentComponent(
      ActivityModule activityModuleParam,
      NovelFragmentModule novelFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.novelFragmentModule = novelFragmentModuleParam;
    initialize(activityModuleParam, novelFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBannerUsecase getFetchBannerUsecase() {
    // Throws NullPointerException with this message if the application component hands back a null
    // repository. The banner usecase is built first, so this is where such a failure appears
    // during inject.
    return NovelFragmentModule_FetchBannerUsecaseFactory.fetchBannerUsecase(novelFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchHotTagsUsecase getFetchHotTagsUsecase() {
    return NovelFragmentModule_FetchHotTagsUsecaseFactory.fetchHotTagsUsecase(novelFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private NovelFragmentContract.Presenter getPresenter() {
    // Argument order fixes construction order: banner usecase, then hot-tags usecase, then the
    // presenter from both.
    return NovelFragmentModule_ProvideFactory.provide(novelFragmentModule, getFetchBannerUsecase(), getFetchHotTagsUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final NovelFragmentModule novelFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NovelFragment fragment) {
    injectNovelFragment(fragment);
  }

  private NovelFragment injectNovelFragment(NovelFragment instance) {
    // Setting the presenter is the whole effect of inject; the returned instance is the same
    // fragment that was passed in.
    NovelFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NovelFragmentModule novelFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder novelFragmentModule(NovelFragmentModule novelFragmentModule) {
      this.novelFragmentModule = Preconditions.checkNotNull(novelFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NovelFragmentComponent build() {
      // Checks run activityModule first and then applicationComponent, so when both are missing
      // the exception names ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (novelFragmentModule == null) {
        this.novelFragmentModule = new NovelFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNovelFragmentComponent(activityModule, novelFragmentModule, applicationComponent);
    }
  }
}
