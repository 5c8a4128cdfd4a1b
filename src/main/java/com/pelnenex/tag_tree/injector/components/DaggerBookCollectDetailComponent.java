package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BookCollectDetailModule;
import com.pelnenex.tag_tree.injector.modules.BookCollectDetailModule_FetchBookDetailUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookCollectDetailModule_FetchBookShareUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookCollectDetailModule_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookCollectDetailModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BookCollectDetailContract;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles the presenter for BookCollectDetailActivity from three use cases: book detail, star
 * book and book share. The Builder requires an ActivityModule and an ApplicationComponent, and
 * creates a default BookCollectDetailModule when none is given. The constructor stores the module
 * and application component, then initialize() builds a memoizing Context provider. Every use case
 * takes the module, the repository from the application component and that one cached Context.
 * Nothing but the Context provider is kept between inject calls, so each injection asks the
 * factories for fresh use cases and a fresh presenter.
 */
public final class DaggerBookCollectDetailComponent implements BookCollectDetailComponent {
  /**
   * Assigned in initialize() rather than at declaration, so it cannot be final. The constructor
   * runs initialize() before any getter can be reached.
   */
  private Provider<Context> getContextProvider;

  private final BookCollectDetailModule bookCollectDetailModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBookCollectDetailComponent(
      ActivityModule activityModuleParam,
      BookCollectDetailModule bookCollectDetailModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.bookCollectDetailModule = bookCollectDetailModuleParam;
    initialize(activityModuleParam, bookCollectDetailModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBookDetailUsecase getFetchBookDetailUsecase() {
    // The repository is fetched from the application component on each call and null-checked. A
    // null result raises NullPointerException with the given message before the factory is
    // invoked.
    return BookCollectDetailModule_FetchBookDetailUsecaseFactory.fetchBookDetailUsecase(
        bookCollectDetailModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchStarBookUsecase getFetchStarBookUsecase() {
    return BookCollectDetailModule_FetchStarBookUsecaseFactory.fetchStarBookUsecase(
        bookCollectDetailModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchBookShareUsecase getFetchBookShareUsecase() {
    return BookCollectDetailModule_FetchBookShareUsecaseFactory.fetchBookShareUsecase(
        bookCollectDetailModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private BookCollectDetailContract.Presenter getPresenter() {
    // Use cases are created in argument order (detail, star, share), each through its own private
    // getter. All three see the single Context held by getContextProvider.
    return BookCollectDetailModule_ProvideFactory.provide(
        bookCollectDetailModule,
        getFetchBookDetailUsecase(),
        getFetchStarBookUsecase(),
        getFetchBookShareUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final BookCollectDetailModule bookCollectDetailModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The first get() on this provider calls the ActivityModule context factory; later gets return
    // the stored result, so all use cases from this component share one Context.
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(BookCollectDetailActivity activity) {
    injectBookCollectDetailActivity(activity);
  }

  private BookCollectDetailActivity injectBookCollectDetailActivity(
      BookCollectDetailActivity instance) {
    // Writes the presenter into the activity's injected member; inject discards the returned
    // instance.
    BookCollectDetailActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Setters may be called in any order and overwrite earlier values. Each setter rejects null
   * immediately with NullPointerException.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private BookCollectDetailModule bookCollectDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder bookCollectDetailModule(BookCollectDetailModule bookCollectDetailModule) {
      this.bookCollectDetailModule = Preconditions.checkNotNull(bookCollectDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public BookCollectDetailComponent build() {
      // Fails with IllegalStateException when activityModule is unset. The module check that
      // follows fills in a new BookCollectDetailModule rather than failing. Then
      // applicationComponent is checked the same way as activityModule, so both must be supplied
      // before build().
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (bookCollectDetailModule == null) {
        this.bookCollectDetailModule = new BookCollectDetailModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBookCollectDetailComponent(activityModule, bookCollectDetailModule, applicationComponent);
    }
  }
}
