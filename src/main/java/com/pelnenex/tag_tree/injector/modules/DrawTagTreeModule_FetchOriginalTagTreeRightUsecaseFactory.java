/*
 * Hands out FetchOriginalTagTreeRightUsecase instances. A DrawTagTreeModule is combined with one
 * Repository and one Context obtained from their providers at each get(). The module's
 * fetchOriginalTagTreeRightUsecase creates the object, and it is returned only if non-null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory implements Factory<FetchOriginalTagTreeRightUsecase> {
  private final DrawTagTreeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory(DrawTagTreeModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Provider lookups happen here on every call, not once at construction. Each get() therefore
   * produces its own module call.
   */
  @Override
  public FetchOriginalTagTreeRightUsecase get() {
    return fetchOriginalTagTreeRightUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Has the same effect as the constructor. No argument is checked or invoked.
   */
  public static DrawTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory create(DrawTagTreeModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new DrawTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Callable directly with concrete values. Throws a NullPointerException if the module method
   * returns null.
   */
  public static FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase(DrawTagTreeModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchOriginalTagTreeRightUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
