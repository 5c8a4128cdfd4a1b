/*
 * Produces BookCollectDetailContract.Presenter by taking one value from each of three providers,
 * for FetchBookDetailUsecase, FetchStarBookUsecase and FetchBookShareUsecase, and passing them to
 * BookCollectDetailModule.provide. A factory made by create holds the module and the providers and
 * repeats that lookup in get. The static provide does the same work for callers that already have
 * the three usecases. Both routes share one non-null check on the module's result.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookCollectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCollectDetailModule_ProvideFactory implements Factory<BookCollectDetailContract.Presenter> {
  private final BookCollectDetailModule module;

  private final Provider<FetchBookDetailUsecase> fetchBookDetailUsecaseProvider;

  private final Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider;

  private final Provider<FetchBookShareUsecase> fetchBookShareUsecaseProvider;

  /**
   * The constructor only stores references; no provider is called until get.
   */
  public BookCollectDetailModule_ProvideFactory(BookCollectDetailModule module,
      Provider<FetchBookDetailUsecase> fetchBookDetailUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider,
      Provider<FetchBookShareUsecase> fetchBookShareUsecaseProvider) {
    this.module = module;
    this.fetchBookDetailUsecaseProvider = fetchBookDetailUsecaseProvider;
    this.fetchStarBookUsecaseProvider = fetchStarBookUsecaseProvider;
    this.fetchBookShareUsecaseProvider = fetchBookShareUsecaseProvider;
  }

  @Override
  public BookCollectDetailContract.Presenter get() {
    // All three providers are queried on every call, in the order detail, star, share. Repeated
    // presenters therefore share usecases only where those providers are scoped.
    return provide(module, fetchBookDetailUsecaseProvider.get(), fetchStarBookUsecaseProvider.get(), fetchBookShareUsecaseProvider.get());
  }

  public static BookCollectDetailModule_ProvideFactory create(BookCollectDetailModule module,
      Provider<FetchBookDetailUsecase> fetchBookDetailUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider,
      Provider<FetchBookShareUsecase> fetchBookShareUsecaseProvider) {
    return new BookCollectDetailModule_ProvideFactory(module, fetchBookDetailUsecaseProvider, fetchStarBookUsecaseProvider, fetchBookShareUsecaseProvider);
  }

  public static BookCollectDetailContract.Presenter provide(BookCollectDetailModule instance,
      FetchBookDetailUsecase fetchBookDetailUsecase, FetchStarBookUsecase fetchStarBookUsecase,
      FetchBookShareUsecase fetchBookShareUsecase) {
    // If the module returns a null presenter, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provide(fetchBookDetailUsecase, fetchStarBookUsecase, fetchBookShareUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
