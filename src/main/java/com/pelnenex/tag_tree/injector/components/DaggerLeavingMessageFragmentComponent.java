/*
 * Each inject call runs getPresenter. That creates three use cases and passes them to the module's
 * presenter provider, and the fragment's members injector then stores the result in the fragment.
 * Construction must finish before any inject call, because initialize is what sets the Context
 * provider that the use case getters read. The repository is fetched from the parent component
 * every time a use case is created, never held in a field. The Context comes from a memoized
 * provider instead.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelLeavingMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchReplyLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.LeavingMessageFragmentModule;
import com.pelnenex.tag_tree.injector.modules.LeavingMessageFragmentModule_FetchDelLeavingMessageUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LeavingMessageFragmentModule_ProvideFetchLeavingMessageFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LeavingMessageFragmentModule_ProvideFetchReplyLeavingMessageFragmentUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LeavingMessageFragmentModule_ProvideLeavingMessageFragmentPresenterFactory;
import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessageFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessageFragment_MembersInjector;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v2Fragment_MembersInjector;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v3Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.LeavingMessage_v3Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the presenter of LeavingMessageFragment, LeavingMessage_v2Fragment and
 * LeavingMessage_v3Fragment from three use cases, each fed the repository from
 * ApplicationComponent and the Context from ActivityModule. Each build() yields a separate
 * instance, and the Context is shared only within that instance.
 */
public final class DaggerLeavingMessageFragmentComponent implements LeavingMessageFragmentComponent {
  /**
   * Set once in initialize and wrapped in DoubleCheck, so ActivityModule's getContext runs at most
   * once per component and later get calls return that same Context. It cannot be final because it
   * is assigned inside initialize rather than directly in the constructor.
   */
  private Provider<Context> getContextProvider;

  /**
   * Never null: build() substitutes a default module when none was given.
   */
  private final LeavingMessageFragmentModule leavingMessageFragmentModule;

  /**
   * Parent component that supplies the repository; build() rejects a missing one, so it is never
   * null here.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so instances come only from Builder.build(), which has already checked or defaulted
   * every argument.
   */
  private DaggerLeavingMessageFragmentComponent(
      ActivityModule activityModuleParam,
      LeavingMessageFragmentModule leavingMessageFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.leavingMessageFragmentModule = leavingMessageFragmentModuleParam;
    initialize(activityModuleParam, leavingMessageFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchLeavingMessageFragmentUsecase getFetchLeavingMessageFragmentUsecase() {
    // A null repository from the parent throws NullPointerException with this message before the
    // module's provider runs. The Context comes from the cached provider, so all three use cases
    // of one presenter share it.
    return LeavingMessageFragmentModule_ProvideFetchLeavingMessageFragmentUsecaseFactory.provideFetchLeavingMessageFragmentUsecase(leavingMessageFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchReplyLeavingMessageFragmentUsecase getFetchReplyLeavingMessageFragmentUsecase() {
    return LeavingMessageFragmentModule_ProvideFetchReplyLeavingMessageFragmentUsecaseFactory.provideFetchReplyLeavingMessageFragmentUsecase(leavingMessageFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDelLeavingMessageUsecase getFetchDelLeavingMessageUsecase() {
    // Invoked anew on every getPresenter call; no result is kept in this component.
    return LeavingMessageFragmentModule_FetchDelLeavingMessageUsecaseFactory.fetchDelLeavingMessageUsecase(leavingMessageFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private LeavingMessageFragmentContract.Presenter getPresenter() {
    // Arguments are evaluated left to right, so the fetch, reply and delete use cases are created
    // in that order. The first to call get() on the Context provider triggers the single
    // getContext call. Nothing is cached, so two inject calls each run the module's presenter
    // provider again.
    return LeavingMessageFragmentModule_ProvideLeavingMessageFragmentPresenterFactory.provideLeavingMessageFragmentPresenter(leavingMessageFragmentModule, getFetchLeavingMessageFragmentUsecase(), getFetchReplyLeavingMessageFragmentUsecase(), getFetchDelLeavingMessageUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final LeavingMessageFragmentModule leavingMessageFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck defers the factory's get until the first use case is created; no Context is
    // obtained here.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(LeavingMessageFragment leavingMessageFragment) {
    // The three inject overloads differ only in which members injector writes the presenter.
    injectLeavingMessageFragment(leavingMessageFragment);
  }

  @Override
  public void inject(LeavingMessage_v2Fragment leavingMessage_v2Fragment) {
    injectLeavingMessage_v2Fragment(leavingMessage_v2Fragment);
  }

  @Override
  public void inject(LeavingMessage_v3Fragment leavingMessageFragment) {
    injectLeavingMessage_v3Fragment(leavingMessageFragment);
  }

  private LeavingMessageFragment injectLeavingMessageFragment(LeavingMessageFragment instance) {
    // Injects a presenter built at this moment; a fragment injected twice receives the results of
    // two separate provider calls.
    LeavingMessageFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private LeavingMessage_v2Fragment injectLeavingMessage_v2Fragment(
      LeavingMessage_v2Fragment instance) {
    LeavingMessage_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private LeavingMessage_v3Fragment injectLeavingMessage_v3Fragment(
      LeavingMessage_v3Fragment instance) {
    LeavingMessage_v3Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs and the optional module. Each setter rejects null at once
   * with NullPointerException, so a value that was never set is caught only in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LeavingMessageFragmentModule leavingMessageFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder leavingMessageFragmentModule(
        LeavingMessageFragmentModule leavingMessageFragmentModule) {
      this.leavingMessageFragmentModule = Preconditions.checkNotNull(leavingMessageFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LeavingMessageFragmentComponent build() {
      // Throws IllegalStateException naming ActivityModule if activityModule() was never called;
      // this happens before any default module is created.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The fragment module is optional. With none set, one made by the no-argument constructor is
      // used, and it is stored on the builder so a second build() reuses it.
      if (leavingMessageFragmentModule == null) {
        this.leavingMessageFragmentModule = new LeavingMessageFragmentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLeavingMessageFragmentComponent(activityModule, leavingMessageFragmentModule, applicationComponent);
    }
  }
}
