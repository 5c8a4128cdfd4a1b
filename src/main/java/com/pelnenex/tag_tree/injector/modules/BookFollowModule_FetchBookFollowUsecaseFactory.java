/*
 * Exposes BookFollowModule.fetchBookFollowUsecase to Dagger as a Factory of
 * FetchBookFollowUsecase. Each get() pulls a Repository and a Context from the providers and
 * passes them through the static helper. The module builds a new use case from them, and the
 * helper rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookFollowModule_FetchBookFollowUsecaseFactory implements Factory<FetchBookFollowUsecase> {
  private final BookFollowModule module;

  /**
   * Provider rather than a plain value, so a new lookup happens on every get().
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookFollowModule_FetchBookFollowUsecaseFactory(BookFollowModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookFollowUsecase get() {
    // The repository is resolved before the context because of Java's left-to-right argument
    // evaluation. The result is not stored.
    return fetchBookFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookFollowModule_FetchBookFollowUsecaseFactory create(BookFollowModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookFollowModule_FetchBookFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookFollowUsecase fetchBookFollowUsecase(BookFollowModule module,
      Repository rep, Context ct) {
    // The module method shown creates the use case with new, so this check passes unless that
    // method changes to return null. If it does return null, a NullPointerException with this
    // message is thrown.
    return Preconditions.checkNotNull(module.fetchBookFollowUsecase(rep, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
