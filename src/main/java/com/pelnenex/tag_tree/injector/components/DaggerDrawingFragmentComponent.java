/*
 * Gives NewDrawingFragment its presenter, built by DrawingFragmentModule's provide method from a
 * banner use case and a right-hand tag tree use case. Both use cases are created from the
 * application component's repository and a Context that is memoised once per component instance.
 * The Builder needs an ActivityModule and an ApplicationComponent, may take a
 * DrawingFragmentModule, and build() must run before inject() is called on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragmentModule;
import com.pelnenex.tag_tree.injector.modules.DrawingFragmentModule_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragmentModule_FetchOriginalTagTreeRightUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawingFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewDrawingFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewDrawingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDrawingFragmentComponent implements DrawingFragmentComponent {
  /**
   * Left non-final because initialize() sets it after the constructor body has stored the other
   * fields.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final DrawingFragmentModule drawingFragmentModule;

  private DaggerDrawingFragmentComponent(ActivityModule activityModuleParam, DrawingFragmentModule drawingFragmentModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.drawingFragmentModule = drawingFragmentModuleParam;
    initialize(activityModuleParam, drawingFragmentModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a fresh use case and reads repository() again; a null repository throws a
   * NullPointerException with the quoted message.
   */
  private FetchBannerUsecase getFetchBannerUsecase() {
    return DrawingFragmentModule_FetchBannerUsecaseFactory.fetchBannerUsecase(drawingFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetchOriginalTagTreeRightUsecase getFetchOriginalTagTreeRightUsecase() {
    return DrawingFragmentModule_FetchOriginalTagTreeRightUsecaseFactory.fetchOriginalTagTreeRightUsecase(drawingFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  /**
   * Builds the banner use case first, then the tag tree one, and passes both to the module;
   * nothing here is cached, so each call yields a distinct presenter.
   */
  private DrawingFragmentContract.Presenter getPresenter() {
    return DrawingFragmentModule_ProvideFactory.provide(drawingFragmentModule, getFetchBannerUsecase(), getFetchOriginalTagTreeRightUsecase());

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final DrawingFragmentModule drawingFragmentModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck delays the module's context call until the first get() and then serves that one
    // Context to every later caller, thread-safely.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));

  }

  /**
   * Calling this again on the same fragment replaces its presenter with a newly built one.
   */
  @Override
  public void inject(NewDrawingFragment fragment) {
    injectNewDrawingFragment(fragment);
  }

  private NewDrawingFragment injectNewDrawingFragment(NewDrawingFragment instance) {
    NewDrawingFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawingFragmentModule drawingFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawingFragmentModule(DrawingFragmentModule drawingFragmentModule) {
      this.drawingFragmentModule = Preconditions.checkNotNull(drawingFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if activityModule or applicationComponent is unset; a missing
     * drawingFragmentModule is replaced by a new default instance.
     */
    public DrawingFragmentComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (drawingFragmentModule == null) {
        this.drawingFragmentModule = new DrawingFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawingFragmentComponent(activityModule, drawingFragmentModule, applicationComponent);
    }
  }
}
