/*
 * Connects FriendsActivity to a FriendsContract.Presenter. The Builder receives an ActivityModule,
 * an optional FriendsModule and an ApplicationComponent, and build() checks them before creating
 * the component. On inject, the repository from the application component and a Context from the
 * activity module feed FriendsModule to produce a FetchBoardUsecase. The presenter is made from
 * that use case and then set on the activity. Only the Context is kept between calls; the use case
 * and presenter are requested again for every injection.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.FriendsModule;
import com.pelnenex.tag_tree.injector.modules.FriendsModule_FetchBoardUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.FriendsModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.FriendsContract;
import com.pelnenex.tag_tree.ui.activity.ribao.FriendsActivity;
import com.pelnenex.tag_tree.ui.activity.ribao.FriendsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendsComponent implements FriendsComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Holds the module that build() either received or created by default; both factory calls below
   * use it.
   */
  private final FriendsModule friendsModule;

  /**
   * Set by initialize during construction; the use-case getter relies on it being non-null.
   */
  private Provider<Context> getContextProvider;

  private DaggerFriendsComponent(ActivityModule activityModuleParam,
      FriendsModule friendsModuleParam, ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    this.friendsModule = friendsModuleParam;
    initialize(activityModuleParam, friendsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBoardUsecase getFetchBoardUsecase() {
    // Makes a new FetchBoardUsecase per call; a null repository() result throws
    // NullPointerException with the given message before the module sees it.
    return FriendsModule_FetchBoardUsecaseFactory.fetchBoardUsecase(
        friendsModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FriendsContract.Presenter getPresenter() {
    // The use case is built as the argument first, so injection stops on a null repository before
    // the activity gets a presenter.
    return FriendsModule_ProvideFactory.provide(friendsModule, getFetchBoardUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final FriendsModule friendsModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first Context from the activity module, so every later use case in
    // this component shares it.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(FriendsActivity activity) {
    // The presenter is rebuilt on each call; injecting the activity again replaces its previous
    // presenter.
    injectFriendsActivity(activity);
  }

  private FriendsActivity injectFriendsActivity(FriendsActivity instance) {
    FriendsActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null, and calling it again replaces the stored
   * value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private FriendsModule friendsModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }
    public Builder activityModule(ActivityModule activityModule) {
       this.activityModule = Preconditions.checkNotNull(activityModule);
       return this;
    }
    public Builder friendsModule(FriendsModule friendsModule) {
       this.friendsModule = Preconditions.checkNotNull(friendsModule);
       return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
       this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
       return this;
    }
    public FriendsComponent build() {
       // Throws IllegalStateException when no ActivityModule was given, since the Context comes
       // only from it.
       Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
       // FriendsModule is optional; a default no-argument instance is supplied here.
       if (this.friendsModule == null) {
          this.friendsModule = new FriendsModule();
       }
       // The application component is mandatory; build() throws IllegalStateException if it was
       // not set.
       Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
           return new DaggerFriendsComponent(activityModule, friendsModule, applicationComponent);
    }
  }
}
