/*
 * Builds the presenter for LabelOriFragment from one FetchLabelUsecase and injects it. The Builder
 * needs an ActivityModule and an ApplicationComponent; the OriLabelModule is optional. The use
 * case gets the application repository and the activity Context, which is read once per component
 * through the DoubleCheck provider set in initialize.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.OriLabelModule;
import com.pelnenex.tag_tree.injector.modules.OriLabelModule_FetchLabelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.OriLabelModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.OriLabelContract;
import com.pelnenex.tag_tree.ui.fragment.library.LabelOriFragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelOriFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOriLabelComponent implements OriLabelComponent {
  /**
   * Memoized by initialize, so the module's context factory runs at most once, however many
   * injections follow.
   */
  private Provider<Context> getContextProvider;

  private final OriLabelModule oriLabelModule;

  private final ApplicationComponent applicationComponent;

  private DaggerOriLabelComponent(ActivityModule activityModuleParam, OriLabelModule oriLabelModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.oriLabelModule = oriLabelModuleParam;
    initialize(activityModuleParam, oriLabelModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final OriLabelModule oriLabelModuleParam, final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(LabelOriFragment labelOriFragment) {
    // Every call goes through getPresenter again, so the fragment receives whatever provide
    // returns for a freshly built use case.
    injectLabelOriFragment(labelOriFragment);
  }

  private LabelOriFragment injectLabelOriFragment(LabelOriFragment instance) {
    LabelOriFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private FetchLabelUsecase getFetchLabelUsecase() {
    // The repository is fetched on each call. If it is null, the call stops here with a
    // NullPointerException carrying this message, and no use case or presenter is created.
    return OriLabelModule_FetchLabelUsecaseFactory.fetchLabelUsecase(oriLabelModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private OriLabelContract.Presenter getPresenter() {
    return OriLabelModule_ProvideFactory.provide(oriLabelModule, getFetchLabelUsecase());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private OriLabelModule oriLabelModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails immediately with NullPointerException instead of waiting for build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder oriLabelModule(OriLabelModule oriLabelModule) {
      this.oriLabelModule = Preconditions.checkNotNull(oriLabelModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Omitting activityModule or applicationComponent makes build throw IllegalStateException
     * naming the class. An unset OriLabelModule is replaced by a no-argument instance.
     */
    public OriLabelComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (oriLabelModule == null) {
        this.oriLabelModule = new OriLabelModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOriLabelComponent(activityModule, oriLabelModule, applicationComponent);
    }
  }
}
