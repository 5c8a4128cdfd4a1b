/*
 * Wires DrawHotFragment to its presenter. The Builder gathers an ActivityModule, an
 * ApplicationComponent and an optional DrawHotFragmentModule. inject then goes through
 * getPresenter, which needs a FetchDrawImgHotFragmentUsecase built from the application repository
 * and the activity Context. The Context is resolved at most once per component and reused. The
 * repository, use case and presenter are fetched fresh on every injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawImgHotFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawHotFragmentModule;
import com.pelnenex.tag_tree.injector.modules.DrawHotFragmentModule_FetchDrawImgHotFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawHotFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawHotFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawHotFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawHotFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDrawHotFragmentComponent implements DrawHotFragmentComponent {
  // Always non-null after build(), because the Builder creates a DrawHotFragmentModule when the
  // caller did not provide one.
  private final DrawHotFragmentModule drawHotFragmentModule;

  private final ApplicationComponent applicationComponent;

  // Assigned in initialize during construction, so it is ready before inject can be called.
  private Provider<Context> getContextProvider;

  private DaggerDrawHotFragmentComponent(ActivityModule activityModuleParam,
      DrawHotFragmentModule drawHotFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawHotFragmentModule = drawHotFragmentModuleParam;
    initialize(activityModuleParam, drawHotFragmentModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDrawImgHotFragmentUsecase getFetchDrawImgHotFragmentUsecase() {
    // The repository is read from the parent component on every call. If it returns null, this
    // fails with NullPointerException before the module factory runs.
    return DrawHotFragmentModule_FetchDrawImgHotFragmentUsecaseFactory.fetchDrawImgHotFragmentUsecase(drawHotFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawHotFragmentContract.Presenter getPresenter() {
    // The presenter depends on a use case created just for it, so two presenters from this
    // component never share a use case object built here.
    return DrawHotFragmentModule_ProvideFactory.provide(drawHotFragmentModule, getFetchDrawImgHotFragmentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DrawHotFragmentModule drawHotFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoizing provider: after the first get(), every later get() on this component returns the
    // identical Context without calling ActivityModule again.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(DrawHotFragment fragment) {
    injectDrawHotFragment(fragment);
  }

  private DrawHotFragment injectDrawHotFragment(DrawHotFragment instance) {
    // The members injector receives the freshly requested presenter.
    DrawHotFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawHotFragmentModule drawHotFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawHotFragmentModule(DrawHotFragmentModule drawHotFragmentModule) {
      this.drawHotFragmentModule = Preconditions.checkNotNull(drawHotFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DrawHotFragmentComponent build() {
      // activityModule and applicationComponent are mandatory and fail with IllegalStateException
      // when unset. The feature module is optional.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (drawHotFragmentModule == null) {
        this.drawHotFragmentModule = new DrawHotFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerDrawHotFragmentComponent(activityModule, drawHotFragmentModule, applicationComponent);
    }
  }
}
