/*
 * Injects NewLibraryFragment with a presenter that LibraryModule assembles from nine use cases,
 * each made from the parent component's repository and one memoized activity Context. On every
 * inject, getPresenter creates all nine use cases in argument order and passes them to the
 * module's provide method, and the members injector then stores the presenter. The only state
 * shared across calls is the Context provider set by initialize, plus the module and parent held
 * in final fields. Use cases and presenters are not kept.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDelUsecase;
import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchBannerUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchBookDelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchBookEditUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchBookSquareLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchFollowUpdateUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchLabelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchMyBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchMyCollectBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_FetchMyCreateLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.LibraryModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.LibraryContract;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibraryFragment;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibraryFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLibraryComponent implements LibraryComponent {
  /**
   * DoubleCheck wraps the factory so getContext runs once, on the first use case creation, and all
   * nine use cases receive the same Context.
   */
  private Provider<Context> getContextProvider;

  /**
   * Never null: build() creates a default LibraryModule when none was supplied.
   */
  private final LibraryModule libraryModule;

  /**
   * Consulted for the repository each time a use case is made, so the parent decides whether that
   * repository is shared.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerLibraryComponent(ActivityModule activityModuleParam,
      LibraryModule libraryModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.libraryModule = libraryModuleParam;
    initialize(activityModuleParam, libraryModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBookDefDetailUsecase getFetchBookDefDetailUsecase() {
    // FetchBookDefDetailUsecase comes from LibraryModule's fetchMyBookUsecase provider. A null
    // repository throws NullPointerException with this message.
    return LibraryModule_FetchMyBookUsecaseFactory.fetchMyBookUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchLabelUsecase getFetchLabelUsecase() {
    return LibraryModule_FetchLabelUsecaseFactory.fetchLabelUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookEditUsecase getFetchBookEditUsecase() {
    return LibraryModule_FetchBookEditUsecaseFactory.fetchBookEditUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookDelUsecase getFetchBookDelUsecase() {
    return LibraryModule_FetchBookDelUsecaseFactory.fetchBookDelUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchFollowUpdateUsecase getFetchFollowUpdateUsecase() {
    return LibraryModule_FetchFollowUpdateUsecaseFactory.fetchFollowUpdateUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBookSquareLoadUsecase getFetchBookSquareLoadUsecase() {
    return LibraryModule_FetchBookSquareLoadUsecaseFactory.fetchBookSquareLoadUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCreateLoadUsecase getFetchMyCreateLoadUsecase() {
    return LibraryModule_FetchMyCreateLoadUsecaseFactory.fetchMyCreateLoadUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchMyCollectBookUsecase getFetchMyCollectBookUsecase() {
    return LibraryModule_FetchMyCollectBookUsecaseFactory.fetchMyCollectBookUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchBannerUsecase getFetchBannerUsecase() {
    // The last of the nine getters, evaluated after the other eight within one getPresenter call.
    return LibraryModule_FetchBannerUsecaseFactory.fetchBannerUsecase(libraryModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private LibraryContract.Presenter getPresenter() {
    // The use cases are created left to right, FetchBookDefDetailUsecase first and
    // FetchBannerUsecase last, and a null repository stops the chain at the first getter. Nothing
    // is cached, so each call builds a fresh set of nine plus a presenter.
    return LibraryModule_ProvideFactory.provide(libraryModule, getFetchBookDefDetailUsecase(), getFetchLabelUsecase(), getFetchBookEditUsecase(), getFetchBookDelUsecase(), getFetchFollowUpdateUsecase(), getFetchBookSquareLoadUsecase(), getFetchMyCreateLoadUsecase(), getFetchMyCollectBookUsecase(), getFetchBannerUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final LibraryModule libraryModuleParam, final ApplicationComponent applicationComponentParam) {
    // Only the Context needs a provider field; every other binding is resolved by direct method
    // calls at inject time.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(NewLibraryFragment newLibraryFragment) {
    injectNewLibraryFragment(newLibraryFragment);
  }

  private NewLibraryFragment injectNewLibraryFragment(NewLibraryFragment instance) {
    // Each inject call builds a new presenter, so injecting the same fragment again writes another
    // provider result into it.
    NewLibraryFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * ActivityModule and ApplicationComponent are required, and LibraryModule is optional. Setters
   * throw NullPointerException on null, and calling one twice keeps the later value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LibraryModule libraryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder libraryModule(LibraryModule libraryModule) {
      this.libraryModule = Preconditions.checkNotNull(libraryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LibraryComponent build() {
      // Checks run activity module first, then parent component; the first missing one throws
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Defaulting writes to the builder's field, so a later build() on this builder reuses the
      // same LibraryModule.
      if (libraryModule == null) {
        this.libraryModule = new LibraryModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The three values are passed positionally into the private constructor, which stores two of
      // them and uses the activity module only to build the Context provider.
      return new DaggerLibraryComponent(activityModule, libraryModule, applicationComponent);
    }
  }
}
