/*
 * Dagger Factory that supplies FetchOriginalTagTreeTopUsecase. It stores the module with its
 * Repository and Context providers and defers all work to get(). get() reads both providers and
 * calls the module's fetchOriginalTagTreeTopUsecase. The static helper checks the result for null
 * before returning it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory implements Factory<FetchOriginalTagTreeTopUsecase> {
  private final OriginalTagTreeModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context argument. The module names it context.
   */
  private final Provider<Context> ctProvider;

  public OriginalTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory(
      OriginalTagTreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalTagTreeTopUsecase get() {
    // No caching happens here. Each call returns a new top use case built from current provider
    // values.
    return fetchOriginalTagTreeTopUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory create(
      OriginalTagTreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Only packages the arguments into a new factory.
    return new OriginalTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase(
      OriginalTagTreeModule instance, Repository repository, Context context) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.fetchOriginalTagTreeTopUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
