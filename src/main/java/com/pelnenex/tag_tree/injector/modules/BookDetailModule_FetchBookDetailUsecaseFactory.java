/*
 * Supplies FetchBookDetailUsecase for BookDetailModule by fetching a Repository and a Context from
 * the stored providers and passing them to the module's fetchBookDetailUsecase. It works the same
 * way as the BookCollectDetailModule factory for this type but is bound to a BookDetailModule
 * instance. The static create and fetchBookDetailUsecase let callers build the factory or call the
 * module directly.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookDetailModule_FetchBookDetailUsecaseFactory implements Factory<FetchBookDetailUsecase> {
  private final BookDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookDetailModule_FetchBookDetailUsecaseFactory(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookDetailUsecase get() {
    // Each call runs fresh provider lookups, so any reuse of the repository or context depends on
    // their scoping.
    return fetchBookDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookDetailModule_FetchBookDetailUsecaseFactory create(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookDetailModule_FetchBookDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookDetailUsecase fetchBookDetailUsecase(BookDetailModule instance,
      Repository respository, Context ct) {
    // A null usecase from the module throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.fetchBookDetailUsecase(respository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
