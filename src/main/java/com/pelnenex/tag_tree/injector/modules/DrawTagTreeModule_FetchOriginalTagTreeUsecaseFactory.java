/*
 * Builds FetchOriginalTagTreeUsecase, the first dependency of the tag tree presenter. The
 * Repository and Context providers are asked for values on each get(), and those values go to
 * DrawTagTreeModule.fetchOriginalTagTreeUsecase. A null result is rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagTreeModule_FetchOriginalTagTreeUsecaseFactory implements Factory<FetchOriginalTagTreeUsecase> {
  private final DrawTagTreeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawTagTreeModule_FetchOriginalTagTreeUsecaseFactory(DrawTagTreeModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Performs both lookups and the module call again every time, because this class holds no cached
   * instance.
   */
  @Override
  public FetchOriginalTagTreeUsecase get() {
    return fetchOriginalTagTreeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Static wrapper around the constructor. It stores its arguments without using them.
   */
  public static DrawTagTreeModule_FetchOriginalTagTreeUsecaseFactory create(DrawTagTreeModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new DrawTagTreeModule_FetchOriginalTagTreeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Used by get() and open to direct callers. A null from the module method becomes a
   * NullPointerException with this message.
   */
  public static FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase(DrawTagTreeModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchOriginalTagTreeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
