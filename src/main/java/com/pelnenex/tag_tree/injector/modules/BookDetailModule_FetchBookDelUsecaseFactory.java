/*
 * Supplies FetchDelBookUsecase by reading a Repository and a Context from their providers and
 * delegating to BookDetailModule.fetchBookDelUsecase. The factory is named after that method, not
 * after the returned type. create builds the factory, get repeats the lookup on each request, and
 * the static method calls the module with arguments that are already resolved.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookDetailModule_FetchBookDelUsecaseFactory implements Factory<FetchDelBookUsecase> {
  private final BookDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookDetailModule_FetchBookDelUsecaseFactory(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDelBookUsecase get() {
    // Both providers are asked again on every call, so no usecase is cached here.
    return fetchBookDelUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookDetailModule_FetchBookDelUsecaseFactory create(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookDetailModule_FetchBookDelUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDelBookUsecase fetchBookDelUsecase(BookDetailModule instance,
      Repository respository, Context ct) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNull(instance.fetchBookDelUsecase(respository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
