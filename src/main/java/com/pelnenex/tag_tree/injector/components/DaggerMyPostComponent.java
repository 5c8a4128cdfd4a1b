/*
 * Builds the presenter for MyPostFragment and places it in the fragment. An ActivityModule
 * supplies the Context, an ApplicationComponent supplies the repository, and a MyPostModule turns
 * both into a FetchMyPostUsecase and then into a MyPostContract.Presenter. The Builder gathers
 * these three inputs. The constructor stores them and caches the Context provider. Each inject
 * then goes usecase, presenter, fragment field. The Context is the only object kept from one
 * inject to the next; the usecase and presenter are requested again on every call.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyPostUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MyPostModule;
import com.pelnenex.tag_tree.injector.modules.MyPostModule_FetchHomeInterestUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyPostModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MyPostContract;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.MyPostFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPostComponent implements MyPostComponent {
  /**
   * Assigned in initialize rather than declared final. It is wrapped in DoubleCheck, so
   * ActivityModule's context method runs at most once for this component and every later get
   * returns that same Context.
   */
  private Provider<Context> getContextProvider;

  private final MyPostModule myPostModule;

  private final ApplicationComponent applicationComponent;

  private DaggerMyPostComponent(ActivityModule activityModuleParam,
      MyPostModule myPostModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.myPostModule = myPostModuleParam;
    initialize(activityModuleParam, myPostModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMyPostUsecase getFetchMyPostUsecase() {
    // On every call this asks applicationComponent for the repository again. If that returns null,
    // it throws NullPointerException with the given message before the module ever receives it.
    return MyPostModule_FetchHomeInterestUsecaseFactory.fetchHomeInterestUsecase(myPostModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Nothing is cached here, so each call makes a separate module provide call for the presenter
   * and for its usecase.
   */
  private MyPostContract.Presenter getPresenter() {
    return MyPostModule_ProvideFactory.provide(myPostModule, getFetchMyPostUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final MyPostModule myPostModuleParam, final ApplicationComponent applicationComponentParam) {
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MyPostFragment fragment) {
    injectMyPostFragment(fragment);
  }

  /**
   * Only the presenter field is written; the same instance is handed back.
   */
  private MyPostFragment injectMyPostFragment(MyPostFragment instance) {
    MyPostFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MyPostModule myPostModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myPostModule(MyPostModule myPostModule) {
      this.myPostModule = Preconditions.checkNotNull(myPostModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * build throws IllegalStateException naming the missing class if activityModule or
     * applicationComponent was never set. MyPostModule is optional; if it is absent, a no-argument
     * instance is created.
     */
    public MyPostComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (myPostModule == null) {
        this.myPostModule = new MyPostModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMyPostComponent(activityModule, myPostModule, applicationComponent);
    }
  }
}
