/*
 * Exposes BookFromDefModule.fetchAddDefBookUsecase to Dagger as a Factory of
 * FetchAddDefBookUsecase. Each get() asks the providers for a Repository and a Context and passes
 * them through the static helper to the module. The module builds a new use case, and a null
 * result is rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddDefBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookFromDefModule_FetchAddDefBookUsecaseFactory implements Factory<FetchAddDefBookUsecase> {
  private final BookFromDefModule module;

  /**
   * Read on every get(), so each use case is built around whatever repository the provider returns
   * at that time.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookFromDefModule_FetchAddDefBookUsecaseFactory(BookFromDefModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAddDefBookUsecase get() {
    // Left-to-right evaluation fetches the repository, then the context. An exception from either
    // provider stops the call before the module runs.
    return fetchAddDefBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Static creation entry point taking the same arguments, in the same order, as the constructor.
   */
  public static BookFromDefModule_FetchAddDefBookUsecaseFactory create(BookFromDefModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookFromDefModule_FetchAddDefBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchAddDefBookUsecase fetchAddDefBookUsecase(BookFromDefModule module,
      Repository rep, Context ct) {
    // Raises NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.fetchAddDefBookUsecase(rep, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
