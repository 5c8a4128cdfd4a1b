package com.pelnenex.tag_tree.injector.components;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule_GetContextFactory;
import com.pelnenex.tag_tree.injector.modules.BookFollowModule;
import com.pelnenex.tag_tree.injector.modules.BookFollowModule_FetchBookFollowUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookFollowModule_FetchStarBookUsecaseFactory;
import com.pelnenex.tag_tree.injector.modules.BookFollowModule_ProvideFactory;
import com.pelnenex.tag_tree.mvp.contract.BookFollowContract;
import com.pelnenex.tag_tree.ui.fragment.library.BookFollow_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.BookFollow_v2Fragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects a presenter into BookFollow_v2Fragment, built from a book-follow use case and a
 * star-book use case. The Builder needs an ActivityModule and an ApplicationComponent, and falls
 * back to a new BookFollowModule if none is set. Construction stores the module and application
 * component, then initialize() wraps the ActivityModule's context factory in a memoizing provider.
 * Both use cases get the module, the application component's repository and that single Context.
 * Per injection, the presenter and use cases are requested from the factories again; only the
 * Context provider is kept.
 */
public final class DaggerBookFollowComponent implements BookFollowComponent {
  /**
   * initialize() assigns this field, which is why it is not final. The constructor finishes that
   * step before the component is returned, so later use-case getters see it set.
   */
  private Provider<Context> getContextProvider;

  private final BookFollowModule bookFollowModule;

  private final ApplicationComponent applicationComponent;

  private DaggerBookFollowComponent(
      ActivityModule activityModuleParam,
      BookFollowModule bookFollowModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.bookFollowModule = bookFollowModuleParam;
    initialize(activityModuleParam, bookFollowModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FetchBookFollowUsecase getFetchBookFollowUsecase() {
    // If the application component's repository() returns null, checkNotNull throws
    // NullPointerException with this message. The factory is never called with null.
    return BookFollowModule_FetchBookFollowUsecaseFactory.fetchBookFollowUsecase(
        bookFollowModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private FetchStarBookUsecase getFetchStarBookUsecase() {
    return BookFollowModule_FetchStarBookUsecaseFactory.fetchStarBookUsecase(
        bookFollowModule,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"),
        getContextProvider.get());
  }

  private BookFollowContract.Presenter getPresenter() {
    // The follow use case is created before the star use case because arguments evaluate left to
    // right. Both share the Context cached by getContextProvider.
    return BookFollowModule_ProvideFactory.provide(
        bookFollowModule, getFetchBookFollowUsecase(), getFetchStarBookUsecase());
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final BookFollowModule bookFollowModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The Context comes from the ActivityModule even though the injection target is a fragment.
    // DoubleCheck ensures the factory runs only on the first get().
    this.getContextProvider =
        DoubleCheck.provider(ActivityModule_GetContextFactory.create(activityModuleParam));
  }

  @Override
  public void inject(BookFollow_v2Fragment fragment) {
    injectBookFollow_v2Fragment(fragment);
  }

  private BookFollow_v2Fragment injectBookFollow_v2Fragment(BookFollow_v2Fragment instance) {
    // Sets the fragment's presenter member; inject ignores the instance returned here.
    BookFollow_v2Fragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BookFollowModule bookFollowModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder bookFollowModule(BookFollowModule bookFollowModule) {
      this.bookFollowModule = Preconditions.checkNotNull(bookFollowModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when activityModule or applicationComponent is missing. A
     * missing BookFollowModule is replaced by a newly constructed one. Setters already reject null
     * arguments with NullPointerException.
     */
    public BookFollowComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (bookFollowModule == null) {
        this.bookFollowModule = new BookFollowModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBookFollowComponent(activityModule, bookFollowModule, applicationComponent);
    }
  }
}
