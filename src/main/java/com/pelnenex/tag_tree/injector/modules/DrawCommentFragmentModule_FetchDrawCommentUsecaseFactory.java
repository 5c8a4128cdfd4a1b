/*
 * Supplies FetchDrawCommentUsecase objects by passing a Repository and a Context, read from two
 * providers, to DrawCommentFragmentModule.fetchDrawCommentUsecase. The factory is built with
 * create or the constructor, which only stores references. Each get call resolves both providers
 * and goes through the static helper. Because the module method calls new, each get yields a
 * distinct use case object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCommentFragmentModule_FetchDrawCommentUsecaseFactory implements Factory<FetchDrawCommentUsecase> {
  private final DrawCommentFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawCommentFragmentModule_FetchDrawCommentUsecaseFactory(
      DrawCommentFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDrawCommentUsecase get() {
    // Left-to-right argument evaluation means the repository provider runs before the context
    // provider on each call.
    return fetchDrawCommentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawCommentFragmentModule_FetchDrawCommentUsecaseFactory create(
      DrawCommentFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawCommentFragmentModule_FetchDrawCommentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchDrawCommentUsecase fetchDrawCommentUsecase(
      DrawCommentFragmentModule instance, Repository repository, Context context) {
    // The module always constructs an object, so this null check passes on that path, and a null
    // would throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchDrawCommentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
