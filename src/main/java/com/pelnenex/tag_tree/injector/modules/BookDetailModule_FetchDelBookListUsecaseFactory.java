/*
 * Exposes BookDetailModule.fetchDelBookListUsecase to Dagger as a Factory of
 * FetchDelBookListUsecase. Each get() asks both providers for a fresh Repository and Context and
 * forwards them through the static helper to the module. The helper rejects a null use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookDetailModule_FetchDelBookListUsecaseFactory implements Factory<FetchDelBookListUsecase> {
  private final BookDetailModule module;

  /**
   * Queried on each get() rather than once in the constructor, so the instance seen depends on
   * what the provider returns at that moment.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookDetailModule_FetchDelBookListUsecaseFactory(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDelBookListUsecase get() {
    // Arguments are evaluated left to right, so the repository provider runs first. If either
    // provider throws, the module method is not reached.
    return fetchDelBookListUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Static creation entry point that takes the same three arguments, in the same order, as the
   * constructor.
   */
  public static BookDetailModule_FetchDelBookListUsecaseFactory create(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookDetailModule_FetchDelBookListUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDelBookListUsecase fetchDelBookListUsecase(BookDetailModule module,
      Repository repository, Context ct) {
    // Turns a null returned by the module into an immediate NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.fetchDelBookListUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
