package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddDefBookUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BookFromDefModule;
import com.pelnenex.tag_tree.injector.modules.BookFromDefModule_FetchAddDefBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookFromDefModule_FetchBookDefDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookFromDefModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BookFromDefContract;
import com.pelnenex.tag_tree.ui.activity.library.BookFromDefaultActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookFromDefaultActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BookFromDefaultActivity with a presenter built from a default-book detail use case and
 * an add-default-book use case. The Builder requires an ActivityModule and an
 * ApplicationComponent; BookFromDefModule is optional and defaults to a new instance. The
 * constructor saves the module and application component, then initialize() creates a Context
 * provider that caches its first result. Each use case is made from the module, the null-checked
 * repository and that Context. Between inject calls only the Context provider is retained, so
 * every injection requests the use cases and presenter from the factories again.
 */
public final class DaggerBookFromDefComponent implements BookFromDefComponent {
  /**
   * Left non-final so initialize() can set it. The constructor calls initialize() before
   * returning, so getters never see it null.
   */
  private Provider<Context> getContextProvider;

  private final BookFromDefModule bookFromDefModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBookFromDefComponent(
      ActivityModule activityModuleParam,
      BookFromDefModule bookFromDefModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.bookFromDefModule = bookFromDefModuleParam;
    initialize(activityModuleParam, bookFromDefModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBookDefDetailUsecase getFetchBookDefDetailUsecase() {
    // Each use-case getter calls repository() anew. A null return raises NullPointerException with
    // the given message before the factory is reached.
    return BookFromDefModule_FetchBookDefDetailUsecaseFactory.fetchBookDefDetailUsecase(
        bookFromDefModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchAddDefBookUsecase getFetchAddDefBookUsecase() {
    return BookFromDefModule_FetchAddDefBookUsecaseFactory.fetchAddDefBookUsecase(
        bookFromDefModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private BookFromDefContract.Presenter getPresenter() {
    // The detail use case is built first, then the add use case, following Java's left-to-right
    // argument evaluation. Both share one Context from getContextProvider.
    return BookFromDefModule_ProvideFactory.provide(
        bookFromDefModule, getFetchBookDefDetailUsecase(), getFetchAddDefBookUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final BookFromDefModule bookFromDefModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Memoizes the ActivityModule context: the factory runs on the first get(), and the stored
    // Context is returned afterwards, with locking for concurrent first calls.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(BookFromDefaultActivity activity) {
    injectBookFromDefaultActivity(activity);
  }

  private BookFromDefaultActivity injectBookFromDefaultActivity(BookFromDefaultActivity instance) {
    // Writes the presenter into the activity's injected member; inject does not read the instance
    // returned.
    BookFromDefaultActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BookFromDefModule bookFromDefModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder bookFromDefModule(BookFromDefModule bookFromDefModule) {
      this.bookFromDefModule = Preconditions.checkNotNull(bookFromDefModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public BookFromDefComponent build() {
      // IllegalStateException results if activityModule or, below, applicationComponent was never
      // supplied. A null bookFromDefModule is instead replaced with a default-constructed module.
      // Each setter throws NullPointerException on null, so nulls here only come from skipped
      // setters.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (bookFromDefModule == null) {
        this.bookFromDefModule = new BookFromDefModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBookFromDefComponent(activityModule, bookFromDefModule, applicationComponent);
    }
  }
}
