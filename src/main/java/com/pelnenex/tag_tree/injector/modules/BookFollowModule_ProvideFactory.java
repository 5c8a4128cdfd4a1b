/*
 * Builds a BookFollowContract.Presenter by passing a follow use case and a star use case into
 * BookFollowModule.provide. The constructor keeps one provider for each use case. Each get() asks
 * both providers in order and passes the results through the static helper, which calls the module
 * and fails on a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookFollowModule_ProvideFactory implements Factory<BookFollowContract.Presenter> {
  private final BookFollowModule module;

  /**
   * Supplies the first argument of the module's provide method.
   */
  private final Provider<FetchBookFollowUsecase> fetchBookFollowUsecaseProvider;

  private final Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider;

  public BookFollowModule_ProvideFactory(BookFollowModule module,
      Provider<FetchBookFollowUsecase> fetchBookFollowUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {
    this.module = module;
    this.fetchBookFollowUsecaseProvider = fetchBookFollowUsecaseProvider;
    this.fetchStarBookUsecaseProvider = fetchStarBookUsecaseProvider;
  }

  @Override
  public BookFollowContract.Presenter get() {
    // The follow use case is obtained before the star use case. Both are obtained again on every
    // call, so presenters do not share instances through this factory.
    return provide(module, fetchBookFollowUsecaseProvider.get(), fetchStarBookUsecaseProvider.get());
  }

  public static BookFollowModule_ProvideFactory create(BookFollowModule module,
      Provider<FetchBookFollowUsecase> fetchBookFollowUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {
    return new BookFollowModule_ProvideFactory(module, fetchBookFollowUsecaseProvider, fetchStarBookUsecaseProvider);
  }

  /**
   * Usable directly when both use cases are already in hand. The argument order must match the
   * module method: follow, then star.
   */
  public static BookFollowContract.Presenter provide(BookFollowModule instance,
      FetchBookFollowUsecase fetchBookFollowUsecase, FetchStarBookUsecase fetchStarBookUsecase) {
    // The module shown always constructs a BookFollowPresenter, so this check guards only against
    // future changes to that method. In that case it throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provide(fetchBookFollowUsecase, fetchStarBookUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
