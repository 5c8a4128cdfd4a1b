/*
 * Supplies FetchDrawCommentUsecase instances through DrawingFragment_v2Module. The factory holds
 * the module and two Providers. On each get() it asks the Providers for a Repository and a Context
 * and passes them to the static fetchDrawCommentUsecase, which delegates to the module and rejects
 * a null result. The module creates the use case with new, so each call gives a new object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragment_v2Module_FetchDrawCommentUsecaseFactory implements Factory<FetchDrawCommentUsecase> {
  private final DrawingFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawingFragment_v2Module_FetchDrawCommentUsecaseFactory(DrawingFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDrawCommentUsecase get() {
    // Both Providers are called on every get(), Repository first; an exception from either stops
    // the call before the module runs.
    return fetchDrawCommentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawingFragment_v2Module_FetchDrawCommentUsecaseFactory create(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Records the module and Providers only; nothing is fetched at this point.
    return new DrawingFragment_v2Module_FetchDrawCommentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDrawCommentUsecase fetchDrawCommentUsecase(DrawingFragment_v2Module instance,
      Repository repository, Context ct) {
    // A null from the module would surface here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchDrawCommentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
