/*
 * Produces a FetchDarftDetailUsecase by passing the Repository and Context from its providers to
 * CompileDarftModule.fetchDarftDetailUsecase. The providers are stored at construction and are not
 * read until get() is called.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileDarftModule_FetchDarftDetailUsecaseFactory
    implements Factory<FetchDarftDetailUsecase> {
  private final CompileDarftModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CompileDarftModule_FetchDarftDetailUsecaseFactory(
      CompileDarftModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDarftDetailUsecase get() {
    // Both dependencies are resolved again on each call, and the module builds a new use case from
    // them.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static CompileDarftModule_FetchDarftDetailUsecaseFactory create(
      CompileDarftModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CompileDarftModule_FetchDarftDetailUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchDarftDetailUsecase fetchDarftDetailUsecase(
      CompileDarftModule instance, Repository repository, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNull(
        instance.fetchDarftDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
