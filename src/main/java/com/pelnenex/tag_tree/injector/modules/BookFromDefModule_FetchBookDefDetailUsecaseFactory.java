/*
 * Exposes BookFromDefModule.fetchBookDefDetailUsecase to Dagger as a Factory of
 * FetchBookDefDetailUsecase. Every get() takes a fresh Repository and Context from the two
 * providers and hands them, via the static helper, to the module. The module constructs a new use
 * case, and the helper then rejects a null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookFromDefModule_FetchBookDefDetailUsecaseFactory implements Factory<FetchBookDefDetailUsecase> {
  private final BookFromDefModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context, which is passed as the second argument to the module method.
   */
  private final Provider<Context> ctProvider;

  public BookFromDefModule_FetchBookDefDetailUsecaseFactory(BookFromDefModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookDefDetailUsecase get() {
    // Nothing is stored between calls, so repeated get() calls each produce their own use case
    // from the module shown.
    return fetchBookDefDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookFromDefModule_FetchBookDefDetailUsecaseFactory create(BookFromDefModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookFromDefModule_FetchBookDefDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Callers that already own a repository and a context can call this directly and still get the
   * null check.
   */
  public static FetchBookDefDetailUsecase fetchBookDefDetailUsecase(BookFromDefModule module,
      Repository rep, Context ct) {
    // The module method shown always uses new, so this check fails only if that method is changed
    // to return null. It then throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.fetchBookDefDetailUsecase(rep, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
