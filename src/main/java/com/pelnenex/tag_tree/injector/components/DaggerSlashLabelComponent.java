/*
 * Builds the objects that give LabelSlashFragment its SlashLabelContract.Presenter. The Builder
 * collects an ActivityModule, an optional SlashLabelModule and the ApplicationComponent. The
 * constructor stores the module and component and then wraps the activity's context factory in a
 * caching provider. On each inject, the context and the repository go into FetchLabelUsecase, the
 * usecase goes into the presenter, and the presenter goes into the fragment. The context is taken
 * from ActivityModule at most once per component. The repository lookup and both factory calls run
 * again on every inject.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.SlashLabelModule;
import com.pelnenex.tag_tree.injector.modules.SlashLabelModule_FetchLabelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.SlashLabelModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.SlashLabelContract;
import com.pelnenex.tag_tree.ui.fragment.library.LabelSlashFragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelSlashFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSlashLabelComponent implements SlashLabelComponent {
  /**
   * Supplies the repository, which is asked for again each time a usecase is built rather than
   * kept in a field here.
   */
  private final ApplicationComponent applicationComponent;

  private final SlashLabelModule slashLabelModule;

  /**
   * Assigned only in initialize, so every method that calls get on it relies on the constructor
   * having run initialize first.
   */
  private Provider<Context> getContextProvider;

  private DaggerSlashLabelComponent(
      ActivityModule activityModuleParam,
      SlashLabelModule slashLabelModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.slashLabelModule = slashLabelModuleParam;
    // Called from the constructor so getContextProvider is non-null before any inject can reach
    // getFetchLabelUsecase.
    initialize(activityModuleParam, slashLabelModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchLabelUsecase getFetchLabelUsecase() {
    return SlashLabelModule_FetchLabelUsecaseFactory.fetchLabelUsecase(
        slashLabelModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private SlashLabelContract.Presenter getPresenter() {
    return SlashLabelModule_ProvideFactory.provide(slashLabelModule, getFetchLabelUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final SlashLabelModule slashLabelModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck keeps the first Context that ActivityModule returns, so later injections through
    // this component reuse that same object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(LabelSlashFragment labelSlashFragment) {
    injectLabelSlashFragment(labelSlashFragment);
  }

  private LabelSlashFragment injectLabelSlashFragment(LabelSlashFragment instance) {
    // Each call runs getPresenter, which builds a new usecase and presenter through the module
    // factories, and writes the result into the fragment's presenter field.
    LabelSlashFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * 建造者模式，当创建的对象构造函数过多的时候，可以使用建造者模式，在需要赋值的set方法上上返回本类
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SlashLabelModule slashLabelModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with NullPointerException instead of at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder slashLabelModule(SlashLabelModule slashLabelModule) {
      this.slashLabelModule = Preconditions.checkNotNull(slashLabelModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SlashLabelComponent build() {
      // Throws IllegalStateException if activityModule was never set; applicationComponent gets
      // the same check two steps later.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // SlashLabelModule is optional: with none given, an instance from its no-argument
      // constructor is used.
      if (slashLabelModule == null) {
        this.slashLabelModule = new SlashLabelModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSlashLabelComponent(activityModule, slashLabelModule, applicationComponent);
    }
  }
}
