/*
 * Supplies a MoreTagDetail_v2Contract.Presenter by feeding a FetchMoreSearhDetailUsecase from the
 * stored provider into MoreTagDetail_v2Module.provide. The constructor and create only store the
 * module and the provider. Each get call resolves the use case, builds the presenter and checks it
 * for null, and this class keeps no instance between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetail_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreTagDetail_v2Module_ProvideFactory implements Factory<MoreTagDetail_v2Contract.Presenter> {
  private final MoreTagDetail_v2Module module;

  private final Provider<FetchMoreSearhDetailUsecase> fetchMoreSearchTagUsecaseProvider;

  public MoreTagDetail_v2Module_ProvideFactory(
      MoreTagDetail_v2Module module,
      Provider<FetchMoreSearhDetailUsecase> fetchMoreSearchTagUsecaseProvider) {
    this.module = module;
    this.fetchMoreSearchTagUsecaseProvider = fetchMoreSearchTagUsecaseProvider;
  }

  @Override
  public MoreTagDetail_v2Contract.Presenter get() {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provide(fetchMoreSearchTagUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreTagDetail_v2Module_ProvideFactory create(
      MoreTagDetail_v2Module module,
      Provider<FetchMoreSearhDetailUsecase> fetchMoreSearchTagUsecaseProvider) {
    return new MoreTagDetail_v2Module_ProvideFactory(module, fetchMoreSearchTagUsecaseProvider);
  }

  /** Proxies {@link MoreTagDetail_v2Module#provide} */
  public static MoreTagDetail_v2Contract.Presenter provide(
      MoreTagDetail_v2Module instance, FetchMoreSearhDetailUsecase fetchMoreSearchTagUsecase) {
    // Same as get, except that the module and the use case are passed in directly.
    return Preconditions.checkNotNull(
        instance.provide(fetchMoreSearchTagUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
