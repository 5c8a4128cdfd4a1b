/*
 * Supplies DrawTagTreeActivity with its presenter: the Builder takes an ActivityModule, an
 * optional DrawTagTreeModule and an ApplicationComponent, and build() returns a component whose
 * inject() sets the presenter on the activity. The presenter is made by DrawTagTreeModule's
 * provide method from four use cases, each built from the application repository and a Context.
 * That Context comes from a provider memoised per component, so all use cases from one component
 * share it. Callers must go through builder(), setters and build() before calling inject().
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagTreeModule;
import com.pelnenex.tag_tree.injector.modules.DrawTagTreeModule_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagTreeModule_FetchOriginalTagTreeUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawTagTreeModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawTagTreeContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawTagTreeActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawTagTreeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDrawTagTreeComponent implements DrawTagTreeComponent {
  /**
   * Assigned in initialize() rather than the constructor, so it stays null until construction
   * finishes; the use-case getters depend on it.
   */
  private Provider<Context> getContextProvider;

  private final ApplicationComponent applicationComponent;

  private final DrawTagTreeModule drawTagTreeModule;

  /**
   * Private, so the Builder is the only way in; it guarantees non-null arguments before this runs.
   */
  private DaggerDrawTagTreeComponent(ActivityModule activityModuleParam, DrawTagTreeModule drawTagTreeModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.drawTagTreeModule = drawTagTreeModuleParam;
    initialize(activityModuleParam, drawTagTreeModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new use case on every call; repository() is re-read each time and a null result raises a
   * NullPointerException with the quoted message instead of passing null on.
   */
  private FetchOriginalTagTreeUsecase getFetchOriginalTagTreeUsecase() {
    return DrawTagTreeModule_FetchOriginalTagTreeUsecaseFactory.fetchOriginalTagTreeUsecase(drawTagTreeModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetchOriginalTagTreeTopUsecase getFetchOriginalTagTreeTopUsecase() {
    return DrawTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory.fetchOriginalTagTreeTopUsecase(drawTagTreeModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetchOriginalTagTreeRightUsecase getFetchOriginalTagTreeRightUsecase() {
    return DrawTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory.fetchOriginalTagTreeRightUsecase(drawTagTreeModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    return DrawTagTreeModule_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase(drawTagTreeModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());

  }

  /**
   * Creates four use cases left to right, so one call makes four repository() calls but at most
   * one Context lookup on the module, thanks to the cached provider.
   */
  private DrawTagTreeContract.Presenter getPresenter() {
    return DrawTagTreeModule_ProvideFactory.provide(drawTagTreeModule, getFetchOriginalTagTreeUsecase(), getFetchOriginalTagTreeTopUsecase(), getFetchOriginalTagTreeRightUsecase(), getFetchHiddenDoUsecase());

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final DrawTagTreeModule drawTagTreeModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the wrapped factory run once, lazily on the first get(), and returns the
    // same Context from then on, thread-safely.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));

  }

  /**
   * Every call yields a new presenter and new use cases; nothing is reused between injections
   * except the cached Context.
   */
  @Override
  public void inject(DrawTagTreeActivity activity) {
    injectDrawTagTreeActivity(activity);
  }

  private DrawTagTreeActivity injectDrawTagTreeActivity(DrawTagTreeActivity instance) {
    DrawTagTreeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawTagTreeModule drawTagTreeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null immediately; leaving this setter uncalled is allowed because build() supplies a
     * default module.
     */
    public Builder drawTagTreeModule(DrawTagTreeModule drawTagTreeModule) {
      this.drawTagTreeModule = Preconditions.checkNotNull(drawTagTreeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are mandatory and their absence throws
     * IllegalStateException naming the class; drawTagTreeModule falls back to a new no-argument
     * instance.
     */
    public DrawTagTreeComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (drawTagTreeModule == null) {
        this.drawTagTreeModule = new DrawTagTreeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawTagTreeComponent(activityModule, drawTagTreeModule, applicationComponent);
    }
  }
}
