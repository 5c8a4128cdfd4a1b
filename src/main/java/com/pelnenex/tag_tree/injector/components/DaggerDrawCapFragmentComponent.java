/*
 * Supplies DrawCapFragment with a presenter. build() checks that an ActivityModule and an
 * ApplicationComponent were given, creates a DrawCapFragmentModule if none was, and constructs the
 * component, which turns the ActivityModule's Context factory into a cached provider. inject then
 * creates one use case from the repository and that Context, wraps it in a presenter through the
 * module, and stores the presenter in the fragment. Presenter and use case are rebuilt on every
 * inject call.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragmentModule;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragmentModule_FetchDrawNewestCapUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.DrawCapFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCapFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawCapFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDrawCapFragmentComponent implements DrawCapFragmentComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * This field is set in initialize, not at declaration, and holds a DoubleCheck wrapper, so every
   * use case gets the Context created on first access.
   */
  private Provider<Context> getContextProvider;

  private final DrawCapFragmentModule drawCapFragmentModule;

  private DaggerDrawCapFragmentComponent(ActivityModule activityModuleParam,
      DrawCapFragmentModule drawCapFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.drawCapFragmentModule = drawCapFragmentModuleParam;
    // initialize must follow the field assignments, because getFetchDrawNewestCapUsecase reads
    // getContextProvider and would hit null without it.
    initialize(activityModuleParam, drawCapFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchDrawNewestCapUsecase getFetchDrawNewestCapUsecase() {
    // The repository is fetched on each call. A null result throws NullPointerException with this
    // message.
    return DrawCapFragmentModule_FetchDrawNewestCapUsecaseFactory.fetchDrawNewestCapUsecase(drawCapFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private DrawCapFragmentContract.Presenter getPresenter() {
    return DrawCapFragmentModule_ProvideFactory.provide(drawCapFragmentModule, getFetchDrawNewestCapUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final DrawCapFragmentModule drawCapFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(DrawCapFragment fragment) {
    injectDrawCapFragment(fragment);
  }

  private DrawCapFragment injectDrawCapFragment(DrawCapFragment instance) {
    // The presenter is built at this point, so each injection of the fragment replaces its
    // presenter with a new one.
    DrawCapFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private DrawCapFragmentModule drawCapFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException here, so a null can only reach build() through
      // a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder drawCapFragmentModule(DrawCapFragmentModule drawCapFragmentModule) {
      this.drawCapFragmentModule = Preconditions.checkNotNull(drawCapFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DrawCapFragmentComponent build() {
      // Only the feature module has a default. Without an ActivityModule or ApplicationComponent,
      // build() throws IllegalStateException with the missing class name.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (drawCapFragmentModule == null) {
        this.drawCapFragmentModule = new DrawCapFragmentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrawCapFragmentComponent(activityModule, drawCapFragmentModule, applicationComponent);
    }
  }
}
