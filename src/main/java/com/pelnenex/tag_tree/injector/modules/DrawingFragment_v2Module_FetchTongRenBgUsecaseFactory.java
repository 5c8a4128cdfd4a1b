/*
 * Builds a FetchTongRenBgUsecase for the Dagger graph whenever get() is called. Each call pulls a
 * Repository and a Context from the two providers and passes them to
 * DrawingFragment_v2Module.fetchTongRenBgUsecase. The static create method is a thin alias for the
 * constructor. The static fetchTongRenBgUsecase method runs the same null-checked module call for
 * callers that already hold the arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragment_v2Module_FetchTongRenBgUsecaseFactory implements Factory<FetchTongRenBgUsecase> {
  private final DrawingFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawingFragment_v2Module_FetchTongRenBgUsecaseFactory(DrawingFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchTongRenBgUsecase get() {
    // Nothing is cached: each get() asks both providers again and calls the module again, so it
    // returns whatever the module builds on that call.
    return fetchTongRenBgUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawingFragment_v2Module_FetchTongRenBgUsecaseFactory create(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DrawingFragment_v2Module_FetchTongRenBgUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchTongRenBgUsecase fetchTongRenBgUsecase(DrawingFragment_v2Module instance,
      Repository repository, Context ct) {
    // A null from the module throws NullPointerException with this message, so a null never
    // reaches whatever asked for the use case.
    return Preconditions.checkNotNull(instance.fetchTongRenBgUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
