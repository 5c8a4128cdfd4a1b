/*
 * Exposes BookDetailModule.fetchBookShareUsecase to Dagger as a Factory of FetchBookShareUsecase.
 * Each get() takes a Repository and a Context from the stored providers and passes them through
 * the static helper to the module. The helper refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookDetailModule_FetchBookShareUsecaseFactory implements Factory<FetchBookShareUsecase> {
  /**
   * The module instance is fixed at construction, so every get() calls the same object's provides
   * method.
   */
  private final BookDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookDetailModule_FetchBookShareUsecaseFactory(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookShareUsecase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the context.
    // Both are fetched again on every call, and nothing here keeps the built use case.
    return fetchBookShareUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookDetailModule_FetchBookShareUsecaseFactory create(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookDetailModule_FetchBookShareUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookShareUsecase fetchBookShareUsecase(BookDetailModule module,
      Repository repository, Context ct) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // caller of this factory cannot receive null.
    return Preconditions.checkNotNull(module.fetchBookShareUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
