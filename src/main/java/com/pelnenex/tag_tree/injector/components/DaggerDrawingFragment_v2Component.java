/*
 * Builds the presenter for NewDrawing_v4Fragment and writes it into the fragment. The Builder
 * takes an ActivityModule, an ApplicationComponent and an optional DrawingFragment_v2Module, and
 * the private constructor stores them and runs initialize. On inject, getPresenter calls six
 * usecase getters. Each getter combines the module, the application component's repository and one
 * shared Context, and the presenter is built from those six usecases. Only the Context is cached;
 * each inject call rebuilds the usecases and the presenter.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module_FetchDrawCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module_FetchDrawNewestCapUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module_FetchOriginalTagTreeRightUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module_FetchOriginalTagTreeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module_FetchTongRenBgUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragment_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewDrawing_v4Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewDrawing_v4Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger codegen 生成的 Dagger2 的注入器
 */
public final class DaggerDrawingFragment_v2Component implements DrawingFragment_v2Component {
  /**
   * Not final because initialize assigns it after the constructor's field assignments. Every
   * usecase getter calls get() on it, so those getters depend on initialize having already run.
   */
  private Provider<Context> getContextProvider;

  private final DrawingFragment_v2Module drawingFragment_v2Module;

  private final ApplicationComponent applicationComponent;

  /**
   * The two final fields are set before initialize, and the getters read both of them. Only
   * Builder.build reaches this constructor, and it has already rejected a missing ActivityModule
   * or ApplicationComponent.
   */
  private DaggerDrawingFragment_v2Component(ActivityModule activityModuleParam, DrawingFragment_v2Module drawingFragment_v2ModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawingFragment_v2Module = drawingFragment_v2ModuleParam;
    initialize(activityModuleParam, drawingFragment_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBannerUsecase getFetchBannerUsecase() {
    // repository() is asked for again on every call. If it returns null, checkNotNull throws a
    // NullPointerException with this message, so null never reaches the module factory. The
    // Context comes from the memoized provider, so all six usecases get the same Context object.
    return DrawingFragment_v2Module_FetchBannerUsecaseFactory.fetchBannerUsecase(drawingFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchOriginalTagTreeRightUsecase getFetchOriginalTagTreeRightUsecase() {
    // Same pattern as getFetchBannerUsecase: module, null-checked repository and shared Context.
    // Nothing is stored, so each call asks the module factory again.
    return DrawingFragment_v2Module_FetchOriginalTagTreeRightUsecaseFactory.fetchOriginalTagTreeRightUsecase(drawingFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchTongRenBgUsecase getFetchTongRenBgUsecase() {
    return DrawingFragment_v2Module_FetchTongRenBgUsecaseFactory.fetchTongRenBgUsecase(drawingFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchOriginalTagTreeUsecase getFetchOriginalTagTreeUsecase() {
    return DrawingFragment_v2Module_FetchOriginalTagTreeUsecaseFactory.fetchOriginalTagTreeUsecase(drawingFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDrawNewestCapUsecase getFetchDrawNewestCapUsecase() {
    return DrawingFragment_v2Module_FetchDrawNewestCapUsecaseFactory.fetchDrawNewestCapUsecase(drawingFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDrawCommentUsecase getFetchDrawCommentUsecase() {
    return DrawingFragment_v2Module_FetchDrawCommentUsecaseFactory.fetchDrawCommentUsecase(drawingFragment_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawingFragment_v2Contract.Presenter getPresenter() {
    // Java evaluates arguments left to right, so the six usecases are built in the order written.
    // One call makes six repository() calls and six Context get() calls, and only the first get()
    // reaches ActivityModule. The argument order has to match the parameters of the module's
    // provide method.
    return DrawingFragment_v2Module_ProvideFactory.provide(drawingFragment_v2Module, getFetchBannerUsecase(), getFetchOriginalTagTreeRightUsecase(), getFetchTongRenBgUsecase(), getFetchOriginalTagTreeUsecase(), getFetchDrawNewestCapUsecase(), getFetchDrawCommentUsecase());
  }

  private void initialize(final ActivityModule activityModuleParam, final DrawingFragment_v2Module drawingFragment_v2ModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider memoizes the factory. The first get() obtains the Context from
    // ActivityModule, and every later get() returns that same object for as long as this component
    // lives.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewDrawing_v4Fragment fragment) {
    injectNewDrawing_v4Fragment(fragment);
  }

  private NewDrawing_v4Fragment injectNewDrawing_v4Fragment(NewDrawing_v4Fragment instance) {
    // getPresenter runs on every call, so each injected fragment gets its own presenter. Injecting
    // the same fragment twice replaces its presenter with a newly built one.
    NewDrawing_v4Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawingFragment_v2Module drawingFragment_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with a NullPointerException rather than later inside build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawingFragment_v2Module(DrawingFragment_v2Module drawingFragment_v2Module) {
      this.drawingFragment_v2Module = Preconditions.checkNotNull(drawingFragment_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if activityModule or
     * applicationComponent was never set. A missing DrawingFragment_v2Module is not an error,
     * because build creates one with its no-argument constructor.
     */
    public DrawingFragment_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (drawingFragment_v2Module == null) {
        this.drawingFragment_v2Module = new DrawingFragment_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawingFragment_v2Component(activityModule, drawingFragment_v2Module, applicationComponent);
    }
  }
}
