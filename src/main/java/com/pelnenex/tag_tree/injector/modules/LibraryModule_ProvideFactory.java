/*
 * Assembles the LibraryContract.Presenter for Dagger from nine use cases, each held behind its own
 * provider, and from the LibraryModule whose provide method builds the presenter. The constructor
 * and the static create method only store the module and providers. get() resolves all nine
 * providers in a fixed order and passes the values positionally to the static provide helper,
 * which calls the module and throws if it returns null. Nothing is cached, so each get() triggers
 * nine provider lookups and one module call.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDelUsecase;
import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LibraryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideFactory implements Factory<LibraryContract.Presenter> {
  /**
   * Owner of the provide method that actually constructs the presenter; this factory never builds
   * one itself.
   */
  private final LibraryModule module;

  /**
   * Supplies the FetchBookDefDetailUsecase argument, which the module's provide method receives
   * first under the fetchMyBookUsecase name.
   */
  private final Provider<FetchBookDefDetailUsecase> fetchMyBookUsecaseProvider;

  private final Provider<FetchLabelUsecase> fetchLabelUsecaseProvider;

  private final Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider;

  private final Provider<FetchBookDelUsecase> fetchBookDelUsecaseProvider;

  private final Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider;

  private final Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider;

  private final Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider;

  private final Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider;

  /**
   * Last provider in every argument list; the presenter receives the FetchBannerUsecase as its
   * ninth input.
   */
  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

  /**
   * Stores each provider without resolving it, so no use case is built until get() runs.
   */
  public LibraryModule_ProvideFactory(LibraryModule module,
      Provider<FetchBookDefDetailUsecase> fetchMyBookUsecaseProvider,
      Provider<FetchLabelUsecase> fetchLabelUsecaseProvider,
      Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider,
      Provider<FetchBookDelUsecase> fetchBookDelUsecaseProvider,
      Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider,
      Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider,
      Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider,
      Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider) {
    this.module = module;
    this.fetchMyBookUsecaseProvider = fetchMyBookUsecaseProvider;
    this.fetchLabelUsecaseProvider = fetchLabelUsecaseProvider;
    this.fetchBookEditUsecaseProvider = fetchBookEditUsecaseProvider;
    this.fetchBookDelUsecaseProvider = fetchBookDelUsecaseProvider;
    this.fetchFollowUpdateUsecaseProvider = fetchFollowUpdateUsecaseProvider;
    this.fetchBookSquareLoadUsecaseProvider = fetchBookSquareLoadUsecaseProvider;
    this.fetchMyCreateLoadUsecaseProvider = fetchMyCreateLoadUsecaseProvider;
    this.fetchMyCollectBookUsecaseProvider = fetchMyCollectBookUsecaseProvider;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
  }

  @Override
  public LibraryContract.Presenter get() {
    // Provider order here matches the parameter order of provide. Because all nine types differ, a
    // misplaced argument fails to compile rather than swapping use cases at run time. Every
    // provider is resolved before the module is called, so a failure in any of them stops
    // presenter creation.
    return provide(module, fetchMyBookUsecaseProvider.get(), fetchLabelUsecaseProvider.get(), fetchBookEditUsecaseProvider.get(), fetchBookDelUsecaseProvider.get(), fetchFollowUpdateUsecaseProvider.get(), fetchBookSquareLoadUsecaseProvider.get(), fetchMyCreateLoadUsecaseProvider.get(), fetchMyCollectBookUsecaseProvider.get(), fetchBannerUsecaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and takes the same ten arguments in the same order.
   */
  public static LibraryModule_ProvideFactory create(LibraryModule module,
      Provider<FetchBookDefDetailUsecase> fetchMyBookUsecaseProvider,
      Provider<FetchLabelUsecase> fetchLabelUsecaseProvider,
      Provider<FetchBookEditUsecase> fetchBookEditUsecaseProvider,
      Provider<FetchBookDelUsecase> fetchBookDelUsecaseProvider,
      Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider,
      Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider,
      Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider,
      Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider) {
    return new LibraryModule_ProvideFactory(module, fetchMyBookUsecaseProvider, fetchLabelUsecaseProvider, fetchBookEditUsecaseProvider, fetchBookDelUsecaseProvider, fetchFollowUpdateUsecaseProvider, fetchBookSquareLoadUsecaseProvider, fetchMyCreateLoadUsecaseProvider, fetchMyCollectBookUsecaseProvider, fetchBannerUsecaseProvider);
  }

  /**
   * Public and static so the presenter can be built from ready use-case instances without any
   * providers.
   */
  public static LibraryContract.Presenter provide(LibraryModule instance,
      FetchBookDefDetailUsecase fetchMyBookUsecase, FetchLabelUsecase fetchLabelUsecase,
      FetchBookEditUsecase fetchBookEditUsecase, FetchBookDelUsecase fetchBookDelUsecase,
      FetchFollowUpdateUsecase fetchFollowUpdateUsecase,
      FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase,
      FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase,
      FetchMyCollectBookUsecase fetchMyCollectBookUsecase, FetchBannerUsecase fetchBannerUsecase) {
    // A null presenter from the module triggers NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.provide(fetchMyBookUsecase, fetchLabelUsecase, fetchBookEditUsecase, fetchBookDelUsecase, fetchFollowUpdateUsecase, fetchBookSquareLoadUsecase, fetchMyCreateLoadUsecase, fetchMyCollectBookUsecase, fetchBannerUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
