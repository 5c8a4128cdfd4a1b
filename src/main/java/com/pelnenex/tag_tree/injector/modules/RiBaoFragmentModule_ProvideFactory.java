/*
 * Turns RiBaoFragmentModule.provide into a Dagger Factory for RiBaoFragmentContract.Presenter. The
 * constructor stores the module and one provider per use case. get asks each provider for an
 * instance, in the order of the module method's parameters. It then passes the module and those
 * instances to the static provide helper, which calls the module and refuses a null result. One
 * get therefore makes eight provider calls before the presenter is built.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.domain.FetchNewlySlashUsecase;
import com.pelnenex.tag_tree.domain.FetchNewlyUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoNewsUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory, so the presenter can be requested wherever a Provider of
 * RiBaoFragmentContract.Presenter is expected, with each get yielding a new presenter.
 */
public final class RiBaoFragmentModule_ProvideFactory implements Factory<RiBaoFragmentContract.Presenter> {
  private final RiBaoFragmentModule module;

  /**
   * The eight provider fields mirror provide's parameters one to one. Adding a use case to the
   * module means adding a field, a constructor parameter, a create parameter, a get call and a
   * helper parameter here.
   */
  private final Provider<FetchRiBaoUsecase> fetchRiBaoUsecaseProvider;

  private final Provider<FetchNewlyUsecase> fetchNewlyUsecaseProvider;

  private final Provider<FetchNovelUsecase> fetchNovelUsecaseProvider;

  private final Provider<FetchNoticeUsecase> fetchNoticeUsecaseProvider;

  private final Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider;

  private final Provider<FetchNewlySlashUsecase> fetchNewlySlashUsecaseProvider;

  private final Provider<FetchRiBaoNewsUsecase> fetchRiBaoNewsUsecaseProvider;

  private final Provider<FetchBoardUsecase> fetchBoardUsecaseProvider;

  /**
   * Only stores references; no provider is called until get, so constructing this factory builds
   * no use cases.
   */
  public RiBaoFragmentModule_ProvideFactory(RiBaoFragmentModule module,
      Provider<FetchRiBaoUsecase> fetchRiBaoUsecaseProvider,
      Provider<FetchNewlyUsecase> fetchNewlyUsecaseProvider,
      Provider<FetchNovelUsecase> fetchNovelUsecaseProvider,
      Provider<FetchNoticeUsecase> fetchNoticeUsecaseProvider,
      Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider,
      Provider<FetchNewlySlashUsecase> fetchNewlySlashUsecaseProvider,
      Provider<FetchRiBaoNewsUsecase> fetchRiBaoNewsUsecaseProvider,
      Provider<FetchBoardUsecase> fetchBoardUsecaseProvider) {
    this.module = module;
    this.fetchRiBaoUsecaseProvider = fetchRiBaoUsecaseProvider;
    this.fetchNewlyUsecaseProvider = fetchNewlyUsecaseProvider;
    this.fetchNovelUsecaseProvider = fetchNovelUsecaseProvider;
    this.fetchNoticeUsecaseProvider = fetchNoticeUsecaseProvider;
    this.fetchRiBaoBannerUsecaseProvider = fetchRiBaoBannerUsecaseProvider;
    this.fetchNewlySlashUsecaseProvider = fetchNewlySlashUsecaseProvider;
    this.fetchRiBaoNewsUsecaseProvider = fetchRiBaoNewsUsecaseProvider;
    this.fetchBoardUsecaseProvider = fetchBoardUsecaseProvider;
  }

  @Override
  public RiBaoFragmentContract.Presenter get() {
    // The providers are asked left to right, RiBao first and Board last. For example, if they
    // return objects r, n, v and so on, the helper receives (module, r, n, v, ...), which is
    // exactly the order of RiBaoFragmentModule.provide's parameters.
    return provide(module, fetchRiBaoUsecaseProvider.get(), fetchNewlyUsecaseProvider.get(), fetchNovelUsecaseProvider.get(), fetchNoticeUsecaseProvider.get(), fetchRiBaoBannerUsecaseProvider.get(), fetchNewlySlashUsecaseProvider.get(), fetchRiBaoNewsUsecaseProvider.get(), fetchBoardUsecaseProvider.get());
  }

  /**
   * Takes the same nine arguments in the same order as the constructor and only forwards them.
   */
  public static RiBaoFragmentModule_ProvideFactory create(RiBaoFragmentModule module,
      Provider<FetchRiBaoUsecase> fetchRiBaoUsecaseProvider,
      Provider<FetchNewlyUsecase> fetchNewlyUsecaseProvider,
      Provider<FetchNovelUsecase> fetchNovelUsecaseProvider,
      Provider<FetchNoticeUsecase> fetchNoticeUsecaseProvider,
      Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider,
      Provider<FetchNewlySlashUsecase> fetchNewlySlashUsecaseProvider,
      Provider<FetchRiBaoNewsUsecase> fetchRiBaoNewsUsecaseProvider,
      Provider<FetchBoardUsecase> fetchBoardUsecaseProvider) {
    return new RiBaoFragmentModule_ProvideFactory(module, fetchRiBaoUsecaseProvider, fetchNewlyUsecaseProvider, fetchNovelUsecaseProvider, fetchNoticeUsecaseProvider, fetchRiBaoBannerUsecaseProvider, fetchNewlySlashUsecaseProvider, fetchRiBaoNewsUsecaseProvider, fetchBoardUsecaseProvider);
  }

  /**
   * Takes the module as a parameter instead of reading a field. It can therefore be called
   * statically with any RiBaoFragmentModule and already built use cases, bypassing the providers
   * but not the null check.
   */
  public static RiBaoFragmentContract.Presenter provide(RiBaoFragmentModule instance,
      FetchRiBaoUsecase fetchRiBaoUsecase, FetchNewlyUsecase fetchNewlyUsecase,
      FetchNovelUsecase fetchNovelUsecase, FetchNoticeUsecase fetchNoticeUsecase,
      FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase,
      FetchNewlySlashUsecase fetchNewlySlashUsecase,
      FetchRiBaoNewsUsecase fetchRiBaoNewsUsecase, FetchBoardUsecase fetchBoardUsecase) {
    // If the module's provide returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provide(fetchRiBaoUsecase, fetchNewlyUsecase, fetchNovelUsecase, fetchNoticeUsecase, fetchRiBaoBannerUsecase, fetchNewlySlashUsecase, fetchRiBaoNewsUsecase, fetchBoardUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
