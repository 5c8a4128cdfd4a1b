/*
 * Builds the presenter for MyCreate_v2Fragment. The Builder gathers an activity module, an
 * optional MyBookCreateModule and the application component, and the constructor installs a cached
 * Context provider. Inject creates five use cases, each from the application repository and that
 * Context, hands all five to the module's provider method, and stores the resulting presenter on
 * the fragment. Nothing below the Context is cached, so every inject call repeats the whole
 * construction.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule_FetchDelBookListUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule_FetchMyBookCreateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule_FetchMyBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyBookCreateModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MyCreateBookContract;
import com.pelnenex.tag_tree.ui.fragment.library.MyCreate_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.MyCreate_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyBookCreateComponent implements MyBookCreateComponent {
  // Queried once per use case on every presenter build. It is not kept as a reference to the
  // repository.
  private final ApplicationComponent applicationComponent;

  private final MyBookCreateModule myBookCreateModule;

  // Null until initialize runs in the constructor. Every use-case getter dereferences it, so the
  // order of construction matters.
  private Provider<Context> getContextProvider;

  private DaggerMyBookCreateComponent(ActivityModule activityModuleParam,
      MyBookCreateModule myBookCreateModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.myBookCreateModule = myBookCreateModuleParam;
    initialize(activityModuleParam, myBookCreateModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchMyBookUsecase getFetchMyBookUsecase() {
    // Throws a NullPointerException with this message if the application component returns a null
    // repository. The same check is repeated in each of the four getters below.
    return MyBookCreateModule_FetchMyBookUsecaseFactory.fetchMyBookUsecase(myBookCreateModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyBookCreateUsecase getFetchMyBookCreateUsecase() {
    return MyBookCreateModule_FetchMyBookCreateUsecaseFactory.fetchMyBookCreateUsecase(myBookCreateModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCreateLoadUsecase getFetchMyCreateLoadUsecase() {
    return MyBookCreateModule_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(myBookCreateModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchDelBookListUsecase getFetchDelBookListUsecase() {
    return MyBookCreateModule_FetchDelBookListUsecaseFactory.fetchDelBookListUsecase(myBookCreateModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchStarBookUsecase getFetchStarBookUsecase() {
    return MyBookCreateModule_FetchStarBookUsecaseFactory.fetchStarBookUsecase(myBookCreateModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private MyCreateBookContract.Presenter getPresenter() {
    // Arguments are evaluated left to right, so the use cases are built in the order listed. One
    // inject therefore makes five repository() calls, five null checks and five Context get()
    // calls. Only the first get() reaches ActivityModule; the other four return the cached object.
    return MyBookCreateModule_ProvideFactory.provide(myBookCreateModule, getFetchMyBookUsecase(), getFetchMyBookCreateUsecase(), getFetchMyCreateLoadUsecase(), getFetchDelBookListUsecase(), getFetchStarBookUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final MyBookCreateModule myBookCreateModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck wraps the factory so that the Context is computed once per component instance
    // and reused afterwards.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MyCreate_v2Fragment fragment) {
    injectMyCreate_v2Fragment(fragment);
  }

  private MyCreate_v2Fragment injectMyCreate_v2Fragment(MyCreate_v2Fragment instance) {
    // A new presenter, with five new use cases, is created on each injection.
    MyCreate_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MyBookCreateModule myBookCreateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // The Builder's setters reject null at once with a NullPointerException instead of deferring
      // the failure to build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myBookCreateModule(MyBookCreateModule myBookCreateModule) {
      this.myBookCreateModule = Preconditions.checkNotNull(myBookCreateModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MyBookCreateComponent build() {
      // The activity module is mandatory. If it is missing, build throws IllegalStateException
      // before any object is created.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // If no module was supplied, a default one is made with its no-argument constructor.
      if (myBookCreateModule == null) {
        this.myBookCreateModule = new MyBookCreateModule();
      }
      // The application component is mandatory as well, since every use case needs its repository.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Separate builds yield independent components that share no cached Context.
      return new DaggerMyBookCreateComponent(activityModule, myBookCreateModule, applicationComponent);
    }
  }
}
