/*
 * Supplies LabelDrawFragment with a DrawLabelContract.Presenter through the Dagger runtime. The
 * Builder's three inputs reach the constructor, and initialize turns the ActivityModule into a
 * cached Context provider. Each inject call then chains getFetchLabelUsecase into getPresenter. In
 * that chain the repository comes from the parent ApplicationComponent and the Context from the
 * cached provider.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawLabelModule;
import com.pelnenex.tag_tree.injector.modules.DrawLabelModule_FetchLabelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawLabelModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawLabelContract;
import com.pelnenex.tag_tree.ui.fragment.library.LabelDrawFragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelDrawFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDrawLabelComponent implements DrawLabelComponent {
  // Either the caller's DrawLabelModule or one created by build(). Both factory calls read it for
  // every presenter.
  private final DrawLabelModule drawLabelModule;

  private final ApplicationComponent applicationComponent;

  // Filled by initialize. Until then it is null, so the constructor must call initialize before
  // returning.
  private Provider<Context> getContextProvider;

  private DaggerDrawLabelComponent(ActivityModule activityModuleParam,
      DrawLabelModule drawLabelModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawLabelModule = drawLabelModuleParam;
    initialize(activityModuleParam, drawLabelModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchLabelUsecase getFetchLabelUsecase() {
    // Builds a new FetchLabelUsecase per call. A null repository is turned into a
    // NullPointerException carrying this message.
    return DrawLabelModule_FetchLabelUsecaseFactory.fetchLabelUsecase(drawLabelModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawLabelContract.Presenter getPresenter() {
    // Always goes through getFetchLabelUsecase, so one presenter request creates one new use case.
    return DrawLabelModule_ProvideFactory.provide(drawLabelModule, getFetchLabelUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DrawLabelModule drawLabelModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context produced, so for example three injections perform one
    // ActivityModule lookup and reuse it twice.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(LabelDrawFragment fragment) {
    injectLabelDrawFragment(fragment);
  }

  private LabelDrawFragment injectLabelDrawFragment(LabelDrawFragment instance) {
    // Injection happens here with a presenter requested at call time, not one stored in the
    // component.
    LabelDrawFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawLabelModule drawLabelModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawLabelModule(DrawLabelModule drawLabelModule) {
      this.drawLabelModule = Preconditions.checkNotNull(drawLabelModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Validation order: ActivityModule first, then a default DrawLabelModule if needed, then
     * ApplicationComponent. The first missing requirement throws IllegalStateException.
     */
    public DrawLabelComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (drawLabelModule == null) {
        this.drawLabelModule = new DrawLabelModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawLabelComponent(activityModule, drawLabelModule, applicationComponent);
    }
  }
}
