/*
 * Supplies BookLookAround_v2Fragment with its presenter. A Builder collects an ActivityModule, an
 * ApplicationComponent and an optional BookLookAroundModule, and build() passes them to the
 * private constructor. The constructor keeps the module and the application component, then wraps
 * the activity module's Context factory in a caching provider. Each inject call builds two use
 * cases from the application's repository and that shared Context, hands them to the module's
 * presenter factory and sets the result on the fragment.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BookLookAroundModule;
import com.pelnenex.tag_tree.injector.modules.BookLookAroundModule_FetchBookSquareLoadUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookLookAroundModule_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookLookAroundModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BookLookAroundContract;
import com.pelnenex.tag_tree.ui.fragment.library.BookLookAround_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.BookLookAround_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookLookAroundComponent implements BookLookAroundComponent {
  /**
   * Not final because initialize() assigns it after the constructor sets the final fields; the
   * getters below read it, and the constructor always runs initialize() before any of them can be
   * called.
   */
  private Provider<Context> getContextProvider;

  private final BookLookAroundModule bookLookAroundModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBookLookAroundComponent(
      ActivityModule activityModuleParam,
      BookLookAroundModule bookLookAroundModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.bookLookAroundModule = bookLookAroundModuleParam;
    initialize(activityModuleParam, bookLookAroundModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on every call and asks the application component for the repository each
   * time; a null repository makes checkNotNull throw NullPointerException with the quoted message
   * instead of passing null to the module.
   */
  private FetchBookSquareLoadUsecase getFetchBookSquareLoadUsecase() {
    return BookLookAroundModule_FetchBookSquareLoadUsecaseFactory.fetchBookSquareLoadUsecase(
        bookLookAroundModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  private FetchStarBookUsecase getFetchStarBookUsecase() {
    return BookLookAroundModule_FetchStarBookUsecaseFactory.fetchStarBookUsecase(bookLookAroundModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Arguments evaluate left to right, so the square-load use case is built before the star-book
   * one, and both receive the same cached Context; nothing here is cached, so each call returns a
   * distinct presenter.
   */
  private BookLookAroundContract.Presenter getPresenter() {
    return BookLookAroundModule_ProvideFactory.provide(bookLookAroundModule, getFetchBookSquareLoadUsecase(), getFetchStarBookUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final BookLookAroundModule bookLookAroundModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck runs the Context factory at most once for this component and returns that first
    // result on every later get().
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(BookLookAround_v2Fragment booklookarFragment) {
    injectBookLookAround_v2Fragment(booklookarFragment);
  }

  private BookLookAround_v2Fragment injectBookLookAround_v2Fragment(
      BookLookAround_v2Fragment instance) {
    BookLookAround_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BookLookAroundModule bookLookAroundModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; a repeat call overwrites the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder bookLookAroundModule(BookLookAroundModule bookLookAroundModule) {
      this.bookLookAroundModule = Preconditions.checkNotNull(bookLookAroundModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: builder().activityModule(m).applicationComponent(a).build() passes both checks and
     * stores a new BookLookAroundModule in this Builder, so a later build() on the same Builder
     * reuses it. Leaving out activityModule throws IllegalStateException reading
     * "com.pelnenex.tag_tree.injector.modules.ActivityModule must be set"; it is checked first, so
     * it is the one named when both required parts are missing.
     */
    public BookLookAroundComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (bookLookAroundModule == null) {
        this.bookLookAroundModule = new BookLookAroundModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookLookAroundComponent(activityModule, bookLookAroundModule, applicationComponent);
    }
  }
}
