/*
 * Supplies ChildTongRen_v2Fragment with its presenter. A Builder collects an ActivityModule, an
 * ApplicationComponent and an optional ChildTongRenFragmentModule. build() hands them to the
 * private constructor, which keeps the module and application component and wraps the activity
 * module's Context factory in a caching provider. Each inject call builds a banner use case and a
 * tag-tree use case from the application's repository and that Context, passes both to the
 * module's presenter factory and sets the result on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.ChildTongRenFragmentModule;
import com.pelnenex.tag_tree.injector.modules.ChildTongRenFragmentModule_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.ChildTongRenFragmentModule_ProvideFactory;
import com.pelnenex.tag_tree.injector.modules.ChildTongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory;
import com.pelnenex.tag_tree.mvp.contract.ChildTongRenFragmentContract;
import com.pelnenex.tag_tree.ui.fragment.tongren.ChildTongRen_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.ChildTongRen_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChildTongRenFragmentComponent implements ChildTongRenFragmentComponent {
  /**
   * Left non-final because initialize() fills it after the constructor sets the final fields; both
   * use-case getters call get() on it.
   */
  private Provider<Context> getContextProvider;

  private final ChildTongRenFragmentModule childTongRenFragmentModule;

  private final ApplicationComponent applicationComponent;

  private DaggerChildTongRenFragmentComponent(
      ActivityModule activityModuleParam,
      ChildTongRenFragmentModule childTongRenFragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.childTongRenFragmentModule = childTongRenFragmentModuleParam;
    initialize(activityModuleParam, childTongRenFragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case every call and re-reads the repository each time; a null repository
   * triggers NullPointerException with the quoted message.
   */
  private FetchBannerUsecase getFetchBannerUsecase() {
    return ChildTongRenFragmentModule_FetchBannerUsecaseFactory.fetchBannerUsecase(childTongRenFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Follows the banner getter's pattern, sharing the same cached Context and the same repository
   * lookup.
   */
  private FetchTagTreeActivityUsecase getFetchTagTreeActivityUsecase() {
    return ChildTongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory.provideFetchTagTreeActivityUsecase(childTongRenFragmentModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Left-to-right argument evaluation builds the banner use case before the tag-tree one; since
   * none of the three objects is cached, each call yields a separate presenter with its own use
   * cases.
   */
  private ChildTongRenFragmentContract.Presenter getPresenter() {
    return ChildTongRenFragmentModule_ProvideFactory.provide(childTongRenFragmentModule, getFetchBannerUsecase(), getFetchTagTreeActivityUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ChildTongRenFragmentModule childTongRenFragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck limits the Context factory to one run per component and returns that first
    // result from every later get().
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Each call sets a newly built presenter, so injecting the same fragment again replaces the
   * earlier one.
   */
  @Override
  public void inject(ChildTongRen_v2Fragment childtongren) {
    injectChildTongRen_v2Fragment(childtongren);
  }

  private ChildTongRen_v2Fragment injectChildTongRen_v2Fragment(ChildTongRen_v2Fragment instance) {
    ChildTongRen_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ChildTongRenFragmentModule childTongRenFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected with NullPointerException; if this is never called, build() makes a default
     * ChildTongRenFragmentModule.
     */
    public Builder childTongRenFragmentModule(
        ChildTongRenFragmentModule childTongRenFragmentModule) {
      this.childTongRenFragmentModule = Preconditions.checkNotNull(childTongRenFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: builder().activityModule(m).applicationComponent(a).build() passes both checks,
     * creates a new ChildTongRenFragmentModule and keeps it in this Builder for any later build().
     * Without applicationComponent, it throws IllegalStateException reading
     * "com.pelnenex.tag_tree.injector.components.ApplicationComponent must be set", after the
     * default module has already been stored.
     */
    public ChildTongRenFragmentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (childTongRenFragmentModule == null) {
        this.childTongRenFragmentModule = new ChildTongRenFragmentModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChildTongRenFragmentComponent(activityModule, childTongRenFragmentModule, applicationComponent);
    }
  }
}
