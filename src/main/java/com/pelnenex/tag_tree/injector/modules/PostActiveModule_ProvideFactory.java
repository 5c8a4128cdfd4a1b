/*
 * Supplies the presenter for the post-active contract on demand. get() pulls a
 * FetchPostActiveUsecase from its provider and hands it to the module's provide method through the
 * static provide helper, which rejects a null result. Nothing is cached, so each get() repeats
 * both steps.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostActiveModule_ProvideFactory implements Factory<PostActiveContract.Presenter> {
  private final PostActiveModule module;

  /**
   * Supplies the FetchPostActiveUsecase that is passed to the module, and is asked for a value on
   * every get().
   */
  private final Provider<FetchPostActiveUsecase> fetchBoutiqueLibraryActivityUsecaseProvider;

  public PostActiveModule_ProvideFactory(
      PostActiveModule module,
      Provider<FetchPostActiveUsecase> fetchBoutiqueLibraryActivityUsecaseProvider) {
    this.module = module;
    this.fetchBoutiqueLibraryActivityUsecaseProvider = fetchBoutiqueLibraryActivityUsecaseProvider;
  }

  @Override
  public PostActiveContract.Presenter get() {
    return provide(module, fetchBoutiqueLibraryActivityUsecaseProvider.get());
  }

  public static PostActiveModule_ProvideFactory create(
      PostActiveModule module,
      Provider<FetchPostActiveUsecase> fetchBoutiqueLibraryActivityUsecaseProvider) {
    return new PostActiveModule_ProvideFactory(module, fetchBoutiqueLibraryActivityUsecaseProvider);
  }

  public static PostActiveContract.Presenter provide(
      PostActiveModule instance, FetchPostActiveUsecase fetchBoutiqueLibraryActivityUsecase) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provide(fetchBoutiqueLibraryActivityUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
