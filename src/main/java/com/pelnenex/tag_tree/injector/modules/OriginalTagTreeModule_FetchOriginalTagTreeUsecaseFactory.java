/*
 * Dagger Factory that supplies FetchOriginalTagTreeUsecase, the main tree use case for
 * OriginalTagTreeModule. It keeps the module and providers for Repository and Context. get()
 * resolves both and calls the module's fetchOriginalTagTreeUsecase via a static helper. The helper
 * refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalTagTreeModule_FetchOriginalTagTreeUsecaseFactory implements Factory<FetchOriginalTagTreeUsecase> {
  private final OriginalTagTreeModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Provides the Context passed to the tree use case.
   */
  private final Provider<Context> ctProvider;

  public OriginalTagTreeModule_FetchOriginalTagTreeUsecaseFactory(
      OriginalTagTreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalTagTreeUsecase get() {
    // Both dependencies are resolved per call, so each get() constructs a separate use case.
    return fetchOriginalTagTreeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalTagTreeModule_FetchOriginalTagTreeUsecaseFactory create(
      OriginalTagTreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Equivalent to the constructor, and no provider is touched.
    return new OriginalTagTreeModule_FetchOriginalTagTreeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase(
      OriginalTagTreeModule instance, Repository repository, Context context) {
    // The module method is not @Nullable, so returning null throws here instead of reaching the
    // presenter factory.
    return Preconditions.checkNotNull(
        instance.fetchOriginalTagTreeUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
