/*
 * Builds the objects that give TagTreeActivity its TagTreeActivityContract.Presenter. That
 * presenter is made from two usecases: FetchTagTreeActivityUsecase and FetchHiddenDoUsecase. The
 * Builder requires an ActivityModule and the ApplicationComponent, and it falls back to a default
 * TagTreeActivityModule. The constructor saves the module and component and wraps the activity's
 * context factory in a caching provider. On each inject, both usecases are built from the
 * repository and the cached context, then passed to the presenter factory, and the presenter is
 * written into the activity. The context is fetched once per component. The repository lookup and
 * all three factory calls repeat on every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.TagTreeActivityModule;
import com.pelnenex.tag_tree.injector.modules.TagTreeActivityModule_FetchHiddenDoUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TagTreeActivityModule_ProvideFetchTagTreeActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.TagTreeActivityModule_ProvideTagTreeActivityPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.TagTreeActivityContract;
import com.pelnenex.tag_tree.ui.activity.tongren.tagtree.TagTreeActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.tagtree.TagTreeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagTreeActivityComponent implements TagTreeActivityComponent {
  /**
   * Asked for the repository by each usecase getter; one inject therefore makes two repository
   * calls.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The same module instance is passed to all three factory methods.
   */
  private final TagTreeActivityModule tagTreeActivityModule;

  /**
   * Assigned in initialize only; both usecase getters call get on it and depend on the constructor
   * running initialize first.
   */
  private Provider<Context> getContextProvider;

  private DaggerTagTreeActivityComponent(
      ActivityModule activityModuleParam,
      TagTreeActivityModule tagTreeActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.tagTreeActivityModule = tagTreeActivityModuleParam;
    // Kept as the constructor's final step so the context provider exists before the component is
    // returned from build.
    initialize(activityModuleParam, tagTreeActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchTagTreeActivityUsecase getFetchTagTreeActivityUsecase() {
    return TagTreeActivityModule_ProvideFetchTagTreeActivityUsecaseFactory.provideFetchTagTreeActivityUsecase(
        tagTreeActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchHiddenDoUsecase getFetchHiddenDoUsecase() {
    // Receives the same cached Context as the tag tree usecase, so both usecases built by this
    // component share one context.
    return TagTreeActivityModule_FetchHiddenDoUsecaseFactory.fetchHiddenDoUsecase(
        tagTreeActivityModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private TagTreeActivityContract.Presenter getPresenter() {
    // The tag tree usecase is built and passed first and the hidden usecase second, following the
    // factory's parameter order.
    return TagTreeActivityModule_ProvideTagTreeActivityPresenterFactory.provideTagTreeActivityPresenter(
        tagTreeActivityModule, getFetchTagTreeActivityUsecase(), getFetchHiddenDoUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final TagTreeActivityModule tagTreeActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck makes the first Context returned by ActivityModule the one every later get
    // returns.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(TagTreeActivity activity) {
    injectTagTreeActivity(activity);
  }

  private TagTreeActivity injectTagTreeActivity(TagTreeActivity instance) {
    // Builds both usecases and a new presenter for this call and stores the presenter in the
    // activity's presenter field.
    TagTreeActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * 建造者模式，当创建的对象构造函数过多的时候，可以使用建造者模式，在需要赋值的set方法上上返回本类
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private TagTreeActivityModule tagTreeActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected at once with NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder tagTreeActivityModule(TagTreeActivityModule tagTreeActivityModule) {
      this.tagTreeActivityModule = Preconditions.checkNotNull(tagTreeActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public TagTreeActivityComponent build() {
      // Throws IllegalStateException when activityModule is unset; applicationComponent is checked
      // the same way before the component is created.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // TagTreeActivityModule is optional: if it was never set, an instance from its no-argument
      // constructor is used.
      if (tagTreeActivityModule == null) {
        this.tagTreeActivityModule = new TagTreeActivityModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerTagTreeActivityComponent(activityModule, tagTreeActivityModule, applicationComponent);
    }
  }
}
