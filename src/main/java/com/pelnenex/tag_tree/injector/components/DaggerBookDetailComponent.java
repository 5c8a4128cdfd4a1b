package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule_FetchBookDelUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule_FetchBookDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule_FetchBookShareUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule_FetchDelBookListUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookDetailModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BookDetailContract;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter for BookDetail_v2Activity out of five use cases: book detail, star book,
 * delete book, delete book list and book share. The Builder gathers an ActivityModule, an
 * ApplicationComponent and, optionally, a BookDetailModule, and build() checks the required two
 * before calling the constructor. The constructor keeps the module and application component, and
 * initialize() creates a memoizing Context provider. Each use case getter combines the module, the
 * null-checked repository and the shared Context. Only that Context provider persists between
 * inject calls; the use cases and the presenter are requested from the factories anew each time.
 */
public final class DaggerBookDetailComponent implements BookDetailComponent {
  /**
   * Set by initialize(), which the constructor calls last; until then it is null, so no getter may
   * run before construction finishes.
   */
  private Provider<Context> getContextProvider;

  private final BookDetailModule bookDetailModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBookDetailComponent(
      ActivityModule activityModuleParam,
      BookDetailModule bookDetailModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.bookDetailModule = bookDetailModuleParam;
    initialize(activityModuleParam, bookDetailModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBookDetailUsecase getFetchBookDetailUsecase() {
    // repository() is called again for every use case built. A null return triggers
    // NullPointerException with this message instead of reaching the factory.
    return BookDetailModule_FetchBookDetailUsecaseFactory.fetchBookDetailUsecase(
        bookDetailModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchStarBookUsecase getFetchStarBookUsecase() {
    return BookDetailModule_FetchStarBookUsecaseFactory.fetchStarBookUsecase(
        bookDetailModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchDelBookUsecase getFetchDelBookUsecase() {
    // The module's factory for FetchDelBookUsecase is fetchBookDelUsecase on
    // BookDetailModule_FetchBookDelUsecaseFactory. It takes the same three inputs as the other
    // getters.
    return BookDetailModule_FetchBookDelUsecaseFactory.fetchBookDelUsecase(
        bookDetailModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchDelBookListUsecase getFetchDelBookListUsecase() {
    return BookDetailModule_FetchDelBookListUsecaseFactory.fetchDelBookListUsecase(
        bookDetailModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchBookShareUsecase getFetchBookShareUsecase() {
    return BookDetailModule_FetchBookShareUsecaseFactory.fetchBookShareUsecase(
        bookDetailModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private BookDetailContract.Presenter getPresenter() {
    // Java evaluates these five arguments left to right, so the use cases are built in the listed
    // order. Each one receives the same cached Context from getContextProvider.
    return BookDetailModule_ProvideFactory.provide(
        bookDetailModule,
        getFetchBookDetailUsecase(),
        getFetchStarBookUsecase(),
        getFetchDelBookUsecase(),
        getFetchDelBookListUsecase(),
        getFetchBookShareUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final BookDetailModule bookDetailModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider wraps the context factory so it is called at most once. The first get()
    // stores the Context, and later gets return it even when called concurrently.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(BookDetail_v2Activity activity) {
    injectBookDetail_v2Activity(activity);
  }

  private BookDetail_v2Activity injectBookDetail_v2Activity(BookDetail_v2Activity instance) {
    // Stores a newly assembled presenter in the activity's member; inject does not use the
    // instance this method returns.
    BookDetail_v2Activity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Holds the three inputs until build(). Setters overwrite any earlier value and throw
   * NullPointerException on null, so an unset field stays null only when its setter was never
   * called.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private BookDetailModule bookDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder bookDetailModule(BookDetailModule bookDetailModule) {
      this.bookDetailModule = Preconditions.checkNotNull(bookDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public BookDetailComponent build() {
      // IllegalStateException is thrown here if activityModule is null, and again below for
      // applicationComponent. BookDetailModule is optional: when it is absent, a new instance made
      // with its no-argument constructor is used.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (bookDetailModule == null) {
        this.bookDetailModule = new BookDetailModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBookDetailComponent(activityModule, bookDetailModule, applicationComponent);
    }
  }
}
