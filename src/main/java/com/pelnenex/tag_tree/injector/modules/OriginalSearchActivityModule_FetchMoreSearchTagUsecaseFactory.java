/*
 * Produces a FetchMoreSearchTagUsecase for Dagger. get() pulls a Repository and a Context from the
 * stored providers and passes them, along with the module, to the static
 * fetchMoreSearchTagUsecase. That method calls the module's method of the same name and rejects
 * null. create builds the factory without creating any use case yet.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSearchActivityModule_FetchMoreSearchTagUsecaseFactory implements Factory<FetchMoreSearchTagUsecase> {
  private final OriginalSearchActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalSearchActivityModule_FetchMoreSearchTagUsecaseFactory(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMoreSearchTagUsecase get() {
    // Each call creates a new use case, since nothing is cached here and the module constructs one
    // with new every time.
    return fetchMoreSearchTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSearchActivityModule_FetchMoreSearchTagUsecaseFactory create(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalSearchActivityModule_FetchMoreSearchTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase(
      OriginalSearchActivityModule instance, Repository repository, Context ct) {
    // A null return from the module would raise a NullPointerException with this message rather
    // than reach the caller.
    return Preconditions.checkNotNull(instance.fetchMoreSearchTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
