/*
 * Supplies FetchStarBookUsecase by pulling a Repository and a Context from the stored providers
 * and handing them to BookCollectDetailModule.fetchStarBookUsecase. The fields are fixed at
 * construction, and get reads them on every call. The static create and fetchStarBookUsecase let
 * callers build a factory or invoke the module with ready values.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookCollectDetailModule_FetchStarBookUsecaseFactory implements Factory<FetchStarBookUsecase> {
  private final BookCollectDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookCollectDetailModule_FetchStarBookUsecaseFactory(BookCollectDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarBookUsecase get() {
    // Provider.get runs for both dependencies on every call, so this factory keeps no instance
    // between requests.
    return fetchStarBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookCollectDetailModule_FetchStarBookUsecaseFactory create(
      BookCollectDetailModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new BookCollectDetailModule_FetchStarBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchStarBookUsecase fetchStarBookUsecase(BookCollectDetailModule instance,
      Repository respository, Context ct) {
    // A null result from the module ends in a NullPointerException here.
    return Preconditions.checkNotNull(instance.fetchStarBookUsecase(respository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
