/*
 * Builds the presenter for MoreTagDetailFragment through MoreTagDetail_v2Module. build requires an
 * ActivityModule and an ApplicationComponent and creates a MoreTagDetail_v2Module when none is
 * set. The component then holds a DoubleCheck-wrapped Context provider from the ActivityModule.
 * inject calls getPresenter, which builds a FetchMoreSearhDetailUsecase from the repository and
 * that Context, wraps it as the presenter, and passes it to MoreTagDetailFragment_MembersInjector.
 * The component's interface is MoreTagDetail_v2Component, while the class it injects is
 * MoreTagDetailFragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetail_v2Module;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetail_v2Module_FetchMoreSearhDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetail_v2Module_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetail_v2Contract;
import com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreTagDetail_v2Component implements MoreTagDetail_v2Component {
  /**
   * This field stays null until initialize assigns it in the constructor. From then on, its get()
   * returns one cached Context per component.
   */
  private Provider<Context> getContextProvider;

  private final MoreTagDetail_v2Module moreTagDetail_v2Module;

  private final ApplicationComponent applicationComponent;

  /**
   * The constructor stores the ApplicationComponent and module for the getters to use later;
   * initialize needs only the ActivityModule.
   */
  private DaggerMoreTagDetail_v2Component(
      ActivityModule activityModuleParam,
      MoreTagDetail_v2Module moreTagDetail_v2ModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.moreTagDetail_v2Module = moreTagDetail_v2ModuleParam;
    initialize(activityModuleParam, moreTagDetail_v2ModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMoreSearhDetailUsecase getFetchMoreSearhDetailUsecase() {
    // If applicationComponent.repository() is null, this throws a NullPointerException with the
    // given message. The lookup is repeated on every call, while the Context after the first call
    // comes from the cache.
    return MoreTagDetail_v2Module_FetchMoreSearhDetailUsecaseFactory.fetchMoreSearhDetailUsecase(moreTagDetail_v2Module, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private MoreTagDetail_v2Contract.Presenter getPresenter() {
    // A new use case and presenter are created on each call; nothing here holds on to the previous
    // presenter.
    return MoreTagDetail_v2Module_ProvideFactory.provide(moreTagDetail_v2Module, getFetchMoreSearhDetailUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final MoreTagDetail_v2Module moreTagDetail_v2ModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The ActivityModule factory is invoked on the first get(), not at this line, and its result
    // is then reused.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MoreTagDetailFragment target) {
    // Each call runs the full chain, so repeated injects each receive a separately built
    // presenter.
    injectMoreTagDetailFragment(target);
  }

  private MoreTagDetailFragment injectMoreTagDetailFragment(MoreTagDetailFragment instance) {
    MoreTagDetailFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MoreTagDetail_v2Module moreTagDetail_v2Module;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A non-null module set here is used instead of the default, and null is rejected immediately
     * with a NullPointerException.
     */
    public Builder moreTagDetail_v2Module(MoreTagDetail_v2Module moreTagDetail_v2Module) {
      this.moreTagDetail_v2Module = Preconditions.checkNotNull(moreTagDetail_v2Module);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if activityModule or
     * applicationComponent was never set. The MoreTagDetail_v2Module, in contrast, is created with
     * its no-argument constructor when absent.
     */
    public MoreTagDetail_v2Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (moreTagDetail_v2Module == null) {
        this.moreTagDetail_v2Module = new MoreTagDetail_v2Module();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMoreTagDetail_v2Component(activityModule, moreTagDetail_v2Module, applicationComponent);
    }
  }
}
