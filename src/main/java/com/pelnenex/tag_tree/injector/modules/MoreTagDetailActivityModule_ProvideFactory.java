/*
 * Supplies a MoreTagDetailActivityContract.Presenter by passing a FetchMoreSearhDetailUsecase from
 * the stored provider into MoreTagDetailActivityModule.provide. Construction only stores the
 * module and the provider. The work happens in get, which resolves the use case, builds the
 * presenter and rejects null. Nothing is cached, so each get may produce a new presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetailActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreTagDetailActivityModule_ProvideFactory implements Factory<MoreTagDetailActivityContract.Presenter> {
  private final MoreTagDetailActivityModule module;

  /**
   * Typed as a provider of FetchMoreSearhDetailUsecase, and that type alone decides which binding
   * fills it.
   */
  private final Provider<FetchMoreSearhDetailUsecase> fetchMoreSearchTagUsecaseProvider;

  public MoreTagDetailActivityModule_ProvideFactory(
      MoreTagDetailActivityModule module,
      Provider<FetchMoreSearhDetailUsecase> fetchMoreSearchTagUsecaseProvider) {
    this.module = module;
    this.fetchMoreSearchTagUsecaseProvider = fetchMoreSearchTagUsecaseProvider;
  }

  @Override
  public MoreTagDetailActivityContract.Presenter get() {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provide(fetchMoreSearchTagUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreTagDetailActivityModule_ProvideFactory create(
      MoreTagDetailActivityModule module,
      Provider<FetchMoreSearhDetailUsecase> fetchMoreSearchTagUsecaseProvider) {
    return new MoreTagDetailActivityModule_ProvideFactory(module, fetchMoreSearchTagUsecaseProvider);
  }

  /** Proxies {@link MoreTagDetailActivityModule#provide} */
  public static MoreTagDetailActivityContract.Presenter provide(
      MoreTagDetailActivityModule instance,
      FetchMoreSearhDetailUsecase fetchMoreSearchTagUsecase) {
    // Same null check as get, taking the module and the use case as arguments instead of resolving
    // them.
    return Preconditions.checkNotNull(
        instance.provide(fetchMoreSearchTagUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
