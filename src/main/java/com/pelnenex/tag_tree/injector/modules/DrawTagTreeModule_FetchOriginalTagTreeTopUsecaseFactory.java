/*
 * Produces FetchOriginalTagTreeTopUsecase objects by pulling a Repository and a Context from their
 * providers and passing them to DrawTagTreeModule.fetchOriginalTagTreeTopUsecase. The final fields
 * bind the factory permanently to one module and one pair of providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory implements Factory<FetchOriginalTagTreeTopUsecase> {
  private final DrawTagTreeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory(DrawTagTreeModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Queries both providers again on each call. If ctProvider fails, the repository has already
   * been fetched, but the module method is never called.
   */
  @Override
  public FetchOriginalTagTreeTopUsecase get() {
    return fetchOriginalTagTreeTopUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Creates a factory around the given module and providers. Building the factory causes no
   * lookups.
   */
  public static DrawTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory create(DrawTagTreeModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new DrawTagTreeModule_FetchOriginalTagTreeTopUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * The null check stops a null use case at this point with a NullPointerException and the message
   * shown.
   */
  public static FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase(DrawTagTreeModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchOriginalTagTreeTopUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
