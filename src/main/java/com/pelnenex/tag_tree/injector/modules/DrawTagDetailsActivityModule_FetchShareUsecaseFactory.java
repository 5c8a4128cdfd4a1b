/*
 * Produces FetchShareUsecase for the details screen. It draws a Repository and a Context from
 * their providers on each get() and forwards them to
 * DrawTagDetailsActivityModule.fetchShareUsecase, whose result is returned only if it is non-null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagDetailsActivityModule_FetchShareUsecaseFactory implements Factory<FetchShareUsecase> {
  private final DrawTagDetailsActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawTagDetailsActivityModule_FetchShareUsecaseFactory(DrawTagDetailsActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Calls repositoryProvider before ctProvider. If either provider throws, the module method is
   * never reached.
   */
  @Override
  public FetchShareUsecase get() {
    return fetchShareUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Static factory method. It wraps the three arguments in a new instance and invokes none of
   * them.
   */
  public static DrawTagDetailsActivityModule_FetchShareUsecaseFactory create(DrawTagDetailsActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new DrawTagDetailsActivityModule_FetchShareUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Shared by get() and by direct callers. It throws a NullPointerException when the module hands
   * back null.
   */
  public static FetchShareUsecase fetchShareUsecase(DrawTagDetailsActivityModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchShareUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
