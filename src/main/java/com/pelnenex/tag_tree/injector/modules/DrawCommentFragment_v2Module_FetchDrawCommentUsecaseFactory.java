/*
 * Turns the module's usecase method into a Factory. It holds the module and providers for
 * Repository and Context, and each get() asks both providers for a value and hands them to the
 * module. Each call returns a new FetchDrawCommentUsecase because the module method constructs one
 * per call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCommentFragment_v2Module_FetchDrawCommentUsecaseFactory implements Factory<FetchDrawCommentUsecase> {
  private final DrawCommentFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawCommentFragment_v2Module_FetchDrawCommentUsecaseFactory(
      DrawCommentFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDrawCommentUsecase get() {
    // Repository is fetched before Context, and both are resolved again on every call rather than
    // cached.
    return fetchDrawCommentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawCommentFragment_v2Module_FetchDrawCommentUsecaseFactory create(
      DrawCommentFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DrawCommentFragment_v2Module_FetchDrawCommentUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /**
   * Static entry that skips the providers. A null result from the module method throws a
   * NullPointerException carrying the message below.
   */
  public static FetchDrawCommentUsecase fetchDrawCommentUsecase(
      DrawCommentFragment_v2Module instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchDrawCommentUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
