/*
 * Supplies BookSearchActivity with its presenter. The Builder requires an ActivityModule and an
 * ApplicationComponent and creates a BookSearchModule if none is given. The constructor stores the
 * module and the application component, then sets up a Context provider cached for the component's
 * lifetime. On inject, a search use case is made from the application's repository and that
 * Context, wrapped by the module's presenter factory, and set on the activity.
 */
package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookSearchUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BookSearchModule;
import com.pelnenex.tag_tree.injector.modules.BookSearchModule_FetchBookSearchUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookSearchModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BookSearchContract;
import com.pelnenex.tag_tree.ui.activity.library.BookSearchActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookSearchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookSearchComponent implements BookSearchComponent {
  /**
   * Assigned in initialize(), which the constructor calls after setting the final fields, so it is
   * never read while unset.
   */
  private Provider<Context> getContextProvider;

  private final BookSearchModule bookSearchModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBookSearchComponent(
      ActivityModule activityModuleParam,
      BookSearchModule bookSearchModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.bookSearchModule = bookSearchModuleParam;
    initialize(activityModuleParam, bookSearchModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new use case per call; a null repository from the application component fails here
   * with NullPointerException and the quoted message rather than reaching the module.
   */
  private FetchBookSearchUsecase getFetchBookSearchUsecase() {
    return BookSearchModule_FetchBookSearchUsecaseFactory.fetchBookSearchUsecase(bookSearchModule, Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), getContextProvider.get());
  }

  /**
   * Neither the use case nor the presenter is cached, so every call yields fresh instances that
   * share only the component's single Context.
   */
  private BookSearchContract.Presenter getPresenter() {
    return BookSearchModule_ProvideFactory.provide(bookSearchModule, getFetchBookSearchUsecase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final BookSearchModule bookSearchModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Wrapping in DoubleCheck means the activity module's Context factory runs once, on the first
    // get(), and that Context is reused afterwards.
    this.getContextProvider = DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  /**
   * Calling inject twice on one activity replaces its presenter with a second, separate instance.
   */
  @Override
  public void inject(BookSearchActivity bookSearchActivity) {
    injectBookSearchActivity(bookSearchActivity);
  }

  private BookSearchActivity injectBookSearchActivity(BookSearchActivity instance) {
    BookSearchActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BookSearchModule bookSearchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: build() substitutes a new BookSearchModule when this is never called; null is
     * still rejected here with NullPointerException.
     */
    public Builder bookSearchModule(BookSearchModule bookSearchModule) {
      this.bookSearchModule = Preconditions.checkNotNull(bookSearchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: with only activityModule set, the first check passes, a BookSearchModule is created
     * and kept in this Builder, and then the applicationComponent check throws
     * IllegalStateException reading
     * "com.pelnenex.tag_tree.injector.components.ApplicationComponent must be set".
     */
    public BookSearchComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (bookSearchModule == null) {
        this.bookSearchModule = new BookSearchModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookSearchComponent(activityModule, bookSearchModule, applicationComponent);
    }
  }
}
