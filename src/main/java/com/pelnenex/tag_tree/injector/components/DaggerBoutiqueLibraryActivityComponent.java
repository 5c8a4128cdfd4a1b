/*
 * Supplies NewBoutiqueLibraryActivity with its presenter. A Builder gathers an ActivityModule, an
 * ApplicationComponent and an optional BoutiqueLibraryActivityModule, and build() hands them to
 * the private constructor, which keeps the module and application component and caches the
 * activity module's Context behind a provider. Each inject call builds a library use case and a
 * FetchBoutiqueTgasUsecase from the application's repository and that Context, combines them in
 * the module's presenter factory and sets the presenter on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoutiqueLibraryActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BoutiqueLibraryActivityModule;
import com.pelnenex.tag_tree.injector.modules.BoutiqueLibraryActivityModule_FetchBoutiqueLibraryActivityUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BoutiqueLibraryActivityModule_FetchBoutiqueTgasUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BoutiqueLibraryActivityModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BoutiqueLibraryActivityContract;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.NewBoutiqueLibraryActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.NewBoutiqueLibraryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBoutiqueLibraryActivityComponent implements BoutiqueLibraryActivityComponent {
  /**
   * Left non-final because initialize() fills it after the constructor's field assignments; both
   * use-case getters call get() on it.
   */
  private Provider<Context> getContextProvider;

  private final BoutiqueLibraryActivityModule boutiqueLibraryActivityModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBoutiqueLibraryActivityComponent(
      ActivityModule activityModuleParam,
      BoutiqueLibraryActivityModule boutiqueLibraryActivityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.boutiqueLibraryActivityModule = boutiqueLibraryActivityModuleParam;
    initialize(activityModuleParam, boutiqueLibraryActivityModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new use case on every call; the repository is fetched from the application component each
   * time, and a null one throws NullPointerException with the quoted message.
   */
  private FetchBoutiqueLibraryActivityUsecase getFetchBoutiqueLibraryActivityUsecase() {
    return BoutiqueLibraryActivityModule_FetchBoutiqueLibraryActivityUsecaseFactory.fetchBoutiqueLibraryActivityUsecase(boutiqueLibraryActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Built the same way as the library use case, with the same repository lookup and the same
   * cached Context.
   */
  private FetchBoutiqueTgasUsecase getFetchBoutiqueTgasUsecase() {
    return BoutiqueLibraryActivityModule_FetchBoutiqueTgasUsecaseFactory.fetchBoutiqueTgasUsecase(boutiqueLibraryActivityModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * The library use case is built before the FetchBoutiqueTgasUsecase because arguments evaluate
   * left to right; no result is cached, so each call creates two new use cases and one new
   * presenter.
   */
  private BoutiqueLibraryActivityContract.Presenter getPresenter() {
    return BoutiqueLibraryActivityModule_ProvideFactory.provide(boutiqueLibraryActivityModule, getFetchBoutiqueLibraryActivityUsecase(), getFetchBoutiqueTgasUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final BoutiqueLibraryActivityModule boutiqueLibraryActivityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck ensures the Context factory runs at most once per component; every later get()
    // returns that same Context.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Injecting the same activity again gives it a second, separate presenter in place of the first.
   */
  @Override
  public void inject(NewBoutiqueLibraryActivity newBoutiqueLibraryActivity) {
    injectNewBoutiqueLibraryActivity(newBoutiqueLibraryActivity);
  }

  private NewBoutiqueLibraryActivity injectNewBoutiqueLibraryActivity(
      NewBoutiqueLibraryActivity instance) {
    NewBoutiqueLibraryActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BoutiqueLibraryActivityModule boutiqueLibraryActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is refused with NullPointerException; if this is never called, build() creates a
     * default module.
     */
    public Builder boutiqueLibraryActivityModule(
        BoutiqueLibraryActivityModule boutiqueLibraryActivityModule) {
      this.boutiqueLibraryActivityModule = Preconditions.checkNotNull(boutiqueLibraryActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: when all three setters were called, no check fails and the supplied module is used
     * as given. If boutiqueLibraryActivityModule was skipped, a new one is created and stored in
     * this Builder, so a second build() shares it. A missing activityModule or
     * applicationComponent throws IllegalStateException naming that type's canonical name followed
     * by "must be set".
     */
    public BoutiqueLibraryActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (boutiqueLibraryActivityModule == null) {
        this.boutiqueLibraryActivityModule = new BoutiqueLibraryActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBoutiqueLibraryActivityComponent(activityModule, boutiqueLibraryActivityModule, applicationComponent);
    }
  }
}
