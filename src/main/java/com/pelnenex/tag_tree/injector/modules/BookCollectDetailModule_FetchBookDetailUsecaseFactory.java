/*
 * Supplies FetchBookDetailUsecase for BookCollectDetailModule by pulling a Repository and a
 * Context from the stored providers and passing them to the module's fetchBookDetailUsecase. The
 * module instance and both providers are set once in the constructor. get repeats the lookup per
 * request, and the static fetchBookDetailUsecase serves callers that already hold the arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCollectDetailModule_FetchBookDetailUsecaseFactory implements Factory<FetchBookDetailUsecase> {
  private final BookCollectDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookCollectDetailModule_FetchBookDetailUsecaseFactory(BookCollectDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookDetailUsecase get() {
    // The providers are consulted on every call, so repeated get calls may yield distinct
    // usecases.
    return fetchBookDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookCollectDetailModule_FetchBookDetailUsecaseFactory create(
      BookCollectDetailModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new BookCollectDetailModule_FetchBookDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookDetailUsecase fetchBookDetailUsecase(BookCollectDetailModule instance,
      Repository respository, Context ct) {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.fetchBookDetailUsecase(respository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
