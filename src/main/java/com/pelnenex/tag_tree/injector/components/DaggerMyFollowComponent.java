/*
 * Gives MyFollowActivity its presenter. Components come only from the Builder, which requires an
 * activity module and the application component and creates a MyFollowModule if none is given. The
 * constructor sets up a cached Context provider. Each inject builds a FetchHomeFansUsecase from
 * the application repository and that Context, turns it into a presenter through the module, and
 * sets it on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.MyFollowModule;
import com.pelnenex.tag_tree.injector.modules.MyFollowModule_FetchHomeFansUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.MyFollowModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.MyFollowContract;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyFollowActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyFollowActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMyFollowComponent implements MyFollowComponent {
  // Source of the repository, fetched anew for every presenter.
  private final ApplicationComponent applicationComponent;

  private final MyFollowModule myFollowModule;

  // Set by initialize in the constructor; any use-case build before that point would fail on null.
  private Provider<Context> getContextProvider;

  private DaggerMyFollowComponent(ActivityModule activityModuleParam,
      MyFollowModule myFollowModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.myFollowModule = myFollowModuleParam;
    initialize(activityModuleParam, myFollowModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchHomeFansUsecase getFetchHomeFansUsecase() {
    // The repository is checked on each call. If it is null, a NullPointerException with this
    // message is thrown during inject.
    return MyFollowModule_FetchHomeFansUsecaseFactory.fetchHomeFansUsecase(myFollowModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private MyFollowContract.Presenter getPresenter() {
    // Unscoped, so each call yields a new use case and a new presenter.
    return MyFollowModule_ProvideFactory.provide(myFollowModule, getFetchHomeFansUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final MyFollowModule myFollowModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck ensures that the module's Context is produced at most once for this component
    // and reused afterwards.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(MyFollowActivity activity) {
    injectMyFollowActivity(activity);
  }

  private MyFollowActivity injectMyFollowActivity(MyFollowActivity instance) {
    // Every inject call gives the activity a new presenter instance.
    MyFollowActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MyFollowModule myFollowModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myFollowModule(MyFollowModule myFollowModule) {
      this.myFollowModule = Preconditions.checkNotNull(myFollowModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MyFollowComponent build() {
      // Throws IllegalStateException if no activity module was supplied.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // A missing module is replaced with a no-argument default.
      if (myFollowModule == null) {
        this.myFollowModule = new MyFollowModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each call produces a separate component with its own cached Context.
      return new DaggerMyFollowComponent(activityModule, myFollowModule, applicationComponent);
    }
  }
}
