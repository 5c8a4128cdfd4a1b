/*
 * Connects DrawCommentFragment to a presenter. build() requires an ActivityModule and an
 * ApplicationComponent and fills in a default DrawCommentFragmentModule when none was set. The
 * constructor stores the module and application component and then wraps the ActivityModule's
 * Context factory in a caching provider. On inject, the comment use case is built from the
 * repository and that Context, and the module makes the presenter that is placed in the fragment.
 * Each injection builds its own presenter and use case.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawCommentFragmentModule;
import com.pelnenex.tag_tree.injector.modules.DrawCommentFragmentModule_FetchDrawCommentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawCommentFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCommentFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCommentFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDrawCommentFragmentComponent implements DrawCommentFragmentComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * This field is left non-final and filled by initialize. DoubleCheck ensures the ActivityModule
   * factory is called at most once per component, with every use case sharing that Context.
   */
  private Provider<Context> getContextProvider;

  private final DrawCommentFragmentModule drawCommentFragmentModule;

  private DaggerDrawCommentFragmentComponent(ActivityModule activityModuleParam,
      DrawCommentFragmentModule drawCommentFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawCommentFragmentModule = drawCommentFragmentModuleParam;
    // initialize has to run here, after the fields are set and before any use case is built,
    // because getContextProvider is null until then.
    initialize(activityModuleParam, drawCommentFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDrawCommentUsecase getFetchDrawCommentUsecase() {
    // The repository is read again per call. If it is null, NullPointerException with this message
    // is thrown instead of a use case being built with null.
    return DrawCommentFragmentModule_FetchDrawCommentUsecaseFactory.fetchDrawCommentUsecase(drawCommentFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawCommentFragmentContract.Presenter getPresenter() {
    return DrawCommentFragmentModule_ProvideFactory.provide(drawCommentFragmentModule, getFetchDrawCommentUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DrawCommentFragmentModule drawCommentFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(DrawCommentFragment fragment) {
    injectDrawCommentFragment(fragment);
  }

  private DrawCommentFragment injectDrawCommentFragment(DrawCommentFragment instance) {
    // getPresenter runs once per injection, so the fragment always ends up with a newly created
    // presenter that replaces any previous one.
    DrawCommentFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawCommentFragmentModule drawCommentFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawCommentFragmentModule(
        DrawCommentFragmentModule drawCommentFragmentModule) {
      // A null module throws NullPointerException here. To get the default module, skip this
      // setter rather than passing null.
      this.drawCommentFragmentModule = Preconditions.checkNotNull(drawCommentFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DrawCommentFragmentComponent build() {
      // Missing required inputs fail with IllegalStateException naming the class. ActivityModule
      // is checked first, so its error wins when both are absent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (drawCommentFragmentModule == null) {
        // The default module is stored back into the builder, so building twice from the same
        // builder reuses this instance.
        this.drawCommentFragmentModule = new DrawCommentFragmentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrawCommentFragmentComponent(activityModule, drawCommentFragmentModule, applicationComponent);
    }
  }
}
