/*
 * Builds the presenter for NewNovel_v2Fragment and injects it into the fragment. The nested
 * Builder collects a required ActivityModule, a required ApplicationComponent and an optional
 * NovelFragment_v2Module. When inject is called, the module's provide receives seven use cases.
 * Each use case is made from the application component's repository and the activity Context. The
 * Context comes through one memoized provider set up in initialize, so ActivityModule is asked for
 * it at most once per component. The repository and the module factories are called again on every
 * injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module_FetchBoutiqueTgasUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module_FetchNewestCapUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module_FetchNewestCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module_FetchOriginalCreatorsUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module_FetchOriginalTagTreeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module_FetchTongRenBgUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.NovelFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.NovelFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewNovel_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewNovel_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNovelFragment_v2Component implements NovelFragment_v2Component {
  /**
   * Assigned once, by initialize from the constructor. DoubleCheck makes the ActivityModule
   * context factory run at most once for this component, so every use case built here gets the
   * same Context.
   */
  private Provider<Context> getContextProvider;

  private final NovelFragment_v2Module novelFragment_v2Module;

  private final ApplicationComponent applicationComponent;

  /**
   * The fields are assigned before initialize runs. Of the three arguments, initialize reads only
   * the ActivityModule. The module and the application component stay as fields for the use case
   * getters.
   */
  private DaggerNovelFragment_v2Component(ActivityModule activityModuleParam, NovelFragment_v2Module novelFragment_v2ModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.novelFragment_v2Module = novelFragment_v2ModuleParam;
    initialize(activityModuleParam, novelFragment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final NovelFragment_v2Module novelFragment_v2ModuleParam, final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewNovel_v2Fragment newNovel_v2Fragment) {
    injectNewNovel_v2Fragment(newNovel_v2Fragment);
  }

  private NewNovel_v2Fragment injectNewNovel_v2Fragment(NewNovel_v2Fragment instance) {
    NewNovel_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * This pattern is shared by all seven use case getters. repository() is asked for on each call
   * and checked first, so a null repository throws NullPointerException with this message before
   * the module factory is reached.
   */
  private FetchBannerUsecase getFetchBannerUsecase() {
    return NovelFragment_v2Module_FetchBannerUsecaseFactory.fetchBannerUsecase(novelFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchOriginalTagTreeUsecase getFetchOriginalTagTreeUsecase() {
    return NovelFragment_v2Module_FetchOriginalTagTreeUsecaseFactory.fetchOriginalTagTreeUsecase(novelFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBoutiqueTgasUsecase getFetchBoutiqueTgasUsecase() {
    return NovelFragment_v2Module_FetchBoutiqueTgasUsecaseFactory.fetchBoutiqueTgasUsecase(novelFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchOriginalCreatorsUsecase getFetchOriginalCreatorsUsecase() {
    return NovelFragment_v2Module_FetchOriginalCreatorsUsecaseFactory.fetchOriginalCreatorsUsecase(novelFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchTongRenBgUsecase getFetchTongRenBgUsecase() {
    return NovelFragment_v2Module_FetchTongRenBgUsecaseFactory.fetchTongRenBgUsecase(novelFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNewestCapUsecase getFetchNewestCapUsecase() {
    return NovelFragment_v2Module_FetchNewestCapUsecaseFactory.fetchNewestCapUsecase(novelFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchNewestCommentUsecase getFetchNewestCommentUsecase() {
    return NovelFragment_v2Module_FetchNewestCommentUsecaseFactory.fetchNewestCommentUsecase(novelFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Java evaluates arguments left to right, so the use cases are built in this order, from banner
   * to newest comment. If any getter throws, the remaining getters are skipped and provide is
   * never called.
   */
  private NovelFragment_v2Contract.Presenter getPresenter() {
    return NovelFragment_v2Module_ProvideFactory.provide(novelFragment_v2Module, getFetchBannerUsecase(), getFetchOriginalTagTreeUsecase(), getFetchBoutiqueTgasUsecase(), getFetchOriginalCreatorsUsecase(), getFetchTongRenBgUsecase(), getFetchNewestCapUsecase(), getFetchNewestCommentUsecase());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NovelFragment_v2Module novelFragment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // The setters reject null at once with NullPointerException. To get the default module,
      // leave its setter uncalled rather than passing null.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder novelFragment_v2Module(NovelFragment_v2Module novelFragment_v2Module) {
      this.novelFragment_v2Module = Preconditions.checkNotNull(novelFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing activity module or application component makes checkBuilderRequirement throw
     * IllegalStateException naming that class. Only the fragment module has a fallback: a new
     * no-argument NovelFragment_v2Module.
     */
    public NovelFragment_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (novelFragment_v2Module == null) {
        this.novelFragment_v2Module = new NovelFragment_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerNovelFragment_v2Component(activityModule, novelFragment_v2Module, applicationComponent);
    }
  }
}
