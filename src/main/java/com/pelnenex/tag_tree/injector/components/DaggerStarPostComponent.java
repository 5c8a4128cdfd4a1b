/*
 * Builds the objects that give MyStarPostFragment its MyStarPostContract.Presenter. The Builder
 * requires an ActivityModule and the ApplicationComponent, and it accepts MyStarPostModule
 * optionally. The constructor keeps the module and component and sets up a caching provider for
 * the activity context. inject passes that context and the application repository into
 * FetchStarPostUsecase, then passes the usecase into the presenter, then stores the presenter on
 * the fragment. Only the context is cached. Every inject repeats the repository lookup and both
 * module factory calls.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MyStarPostModule;
import com.pelnenex.tag_tree.injector.modules.MyStarPostModule_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyStarPostModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MyStarPostContract;
import com.pelnenex.tag_tree.ui.fragment.library.MyStarPostFragment;
import com.pelnenex.tag_tree.ui.fragment.library.MyStarPostFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStarPostComponent implements StarPostComponent {
  private final MyStarPostModule myStarPostModule;

  /**
   * Asked for the repository each time getFetchStarPostUsecase runs; no repository is held by this
   * class.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Null until initialize runs in the constructor; getFetchStarPostUsecase calls get on it and
   * would fail if that order changed.
   */
  private Provider<Context> getContextProvider;

  private DaggerStarPostComponent(
      ActivityModule activityModuleParam,
      MyStarPostModule myStarPostModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.myStarPostModule = myStarPostModuleParam;
    initialize(activityModuleParam, myStarPostModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchStarPostUsecase getFetchStarPostUsecase() {
    return MyStarPostModule_FetchStarBookUsecaseFactory.fetchStarBookUsecase(
        myStarPostModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private MyStarPostContract.Presenter getPresenter() {
    // Builds the usecase first because the presenter factory takes it as its argument.
    return MyStarPostModule_ProvideFactory.provide(myStarPostModule, getFetchStarPostUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final MyStarPostModule myStarPostModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The DoubleCheck wrapper stores the first Context obtained, so one component always hands out
    // the same context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MyStarPostFragment myStarPostFragment) {
    injectMyStarPostFragment(myStarPostFragment);
  }

  private MyStarPostFragment injectMyStarPostFragment(MyStarPostFragment instance) {
    // Writes a newly built presenter into the fragment's presenter field; calling inject twice
    // sets a second presenter.
    MyStarPostFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * 建造者模式，当创建的对象构造函数过多的时候，可以使用建造者模式，在需要赋值的set方法上上返回本类
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MyStarPostModule myStarPostModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null right away with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myStarPostModule(MyStarPostModule myStarPostModule) {
      this.myStarPostModule = Preconditions.checkNotNull(myStarPostModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public StarPostComponent build() {
      // Throws IllegalStateException when activityModule is missing; the same check is applied to
      // applicationComponent afterwards.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // When no module was supplied, a default MyStarPostModule made with its no-argument
      // constructor is used.
      if (myStarPostModule == null) {
        this.myStarPostModule = new MyStarPostModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStarPostComponent(activityModule, myStarPostModule, applicationComponent);
    }
  }
}
