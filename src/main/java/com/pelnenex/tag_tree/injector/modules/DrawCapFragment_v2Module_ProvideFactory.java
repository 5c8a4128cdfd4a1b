/*
 * Supplies DrawCapFragment_v2Contract.Presenter objects by reading a FetchDrawNewestCapUsecase
 * from the stored provider on each get and passing it to DrawCapFragment_v2Module.provide, which
 * creates a new DrawCapFragment_v2Presenter. The constructor and create only keep the module and
 * the provider. No presenter is cached here, so every get returns a new one bound to whatever use
 * case the provider returns for that call.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCapFragment_v2Module_ProvideFactory implements Factory<DrawCapFragment_v2Contract.Presenter> {
  private final DrawCapFragment_v2Module module;

  private final Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider;

  public DrawCapFragment_v2Module_ProvideFactory(DrawCapFragment_v2Module module,
      Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider) {
    this.module = module;
    this.fetchDrawNewestCapUsecaseProvider = fetchDrawNewestCapUsecaseProvider;
  }

  @Override
  public DrawCapFragment_v2Contract.Presenter get() {
    // The use case is resolved inside get rather than in the constructor, so its creation waits
    // until a presenter is requested.
    return provide(module, fetchDrawNewestCapUsecaseProvider.get());
  }

  public static DrawCapFragment_v2Module_ProvideFactory create(DrawCapFragment_v2Module module,
      Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider) {
    return new DrawCapFragment_v2Module_ProvideFactory(module, fetchDrawNewestCapUsecaseProvider);
  }

  public static DrawCapFragment_v2Contract.Presenter provide(DrawCapFragment_v2Module instance,
      FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase) {
    // The module always constructs a presenter, so this check passes on that path, and a null
    // would raise NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchDrawNewestCapUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
