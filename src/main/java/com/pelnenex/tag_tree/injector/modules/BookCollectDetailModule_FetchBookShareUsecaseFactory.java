/*
 * Supplies FetchBookShareUsecase by reading a Repository and a Context from their providers and
 * delegating to BookCollectDetailModule.fetchBookShareUsecase. create builds a factory around a
 * module and two providers, and get then repeats the lookup on every request. The static
 * fetchBookShareUsecase covers callers whose arguments are already resolved.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCollectDetailModule_FetchBookShareUsecaseFactory implements Factory<FetchBookShareUsecase> {
  private final BookCollectDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookCollectDetailModule_FetchBookShareUsecaseFactory(BookCollectDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookShareUsecase get() {
    // Nothing is cached here, so sharing of the repository or context is left to the providers'
    // own scoping.
    return fetchBookShareUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookCollectDetailModule_FetchBookShareUsecaseFactory create(
      BookCollectDetailModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new BookCollectDetailModule_FetchBookShareUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookShareUsecase fetchBookShareUsecase(BookCollectDetailModule instance,
      Repository respository, Context ct) {
    // If the module hands back null, this throws a NullPointerException.
    return Preconditions.checkNotNull(instance.fetchBookShareUsecase(respository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
