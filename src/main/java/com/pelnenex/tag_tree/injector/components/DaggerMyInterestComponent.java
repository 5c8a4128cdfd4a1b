/*
 * Injects MyInterestActivity with its presenter. The Builder accepts an activity module, an
 * optional MyInterestModule and the application component. The constructor memoizes the activity's
 * Context provider, and inject builds a FetchHomeInterestUsecase from the application repository
 * and that Context, obtains a presenter from the module, and sets it on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MyInterestModule;
import com.pelnenex.tag_tree.injector.modules.MyInterestModule_FetchHomeInterestUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyInterestModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MyInterestContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyInterestActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyInterestActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyInterestComponent implements MyInterestComponent {
  // Asked for the repository each time a presenter is built. The repository itself is not stored.
  private final ApplicationComponent applicationComponent;

  private final MyInterestModule myInterestModule;

  // Not final because initialize assigns it after the final fields are set. It stays null until
  // then.
  private Provider<Context> getContextProvider;

  private DaggerMyInterestComponent(ActivityModule activityModuleParam,
      MyInterestModule myInterestModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.myInterestModule = myInterestModuleParam;
    initialize(activityModuleParam, myInterestModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeInterestUsecase getFetchHomeInterestUsecase() {
    // Throws a NullPointerException with this message when the application component yields a null
    // repository. The failure happens during inject.
    return MyInterestModule_FetchHomeInterestUsecaseFactory.fetchHomeInterestUsecase(myInterestModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private MyInterestContract.Presenter getPresenter() {
    // Nothing is scoped, so two inject calls create two separate use cases and two separate
    // presenters.
    return MyInterestModule_ProvideFactory.provide(myInterestModule, getFetchHomeInterestUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final MyInterestModule myInterestModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Example: the first get() computes the Context through ActivityModule, and every later get()
    // on this component returns that same object.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MyInterestActivity activity) {
    injectMyInterestActivity(activity);
  }

  private MyInterestActivity injectMyInterestActivity(MyInterestActivity instance) {
    // The presenter is built only at this point, so any construction failure appears during
    // inject.
    MyInterestActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MyInterestModule myInterestModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws a NullPointerException immediately instead of at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myInterestModule(MyInterestModule myInterestModule) {
      this.myInterestModule = Preconditions.checkNotNull(myInterestModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MyInterestComponent build() {
      // A missing activity module makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // When no module was supplied, a no-argument instance is created.
      if (myInterestModule == null) {
        this.myInterestModule = new MyInterestModule();
      }
      // The application component must have been set, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMyInterestComponent(activityModule, myInterestModule, applicationComponent);
    }
  }
}
