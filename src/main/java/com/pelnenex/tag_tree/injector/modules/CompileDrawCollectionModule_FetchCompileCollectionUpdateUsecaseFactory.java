/*
 * Builds a FetchCompileCollectionUpdateUsecase through CompileDrawCollectionModule, using the
 * Repository and Context providers stored in final fields. get pulls one value from each provider
 * per call and hands them to the static method. That method asks the module for the usecase and
 * rejects a null return with the message, so callers of get or of the static method never receive
 * null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileDrawCollectionModule_FetchCompileCollectionUpdateUsecaseFactory implements Factory<FetchCompileCollectionUpdateUsecase> {
  private final CompileDrawCollectionModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CompileDrawCollectionModule_FetchCompileCollectionUpdateUsecaseFactory(
      CompileDrawCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCompileCollectionUpdateUsecase get() {
    // Nothing is memoised, so each call reaches the module again with whatever the providers yield
    // at that moment.
    return fetchCompileCollectionUpdateUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CompileDrawCollectionModule_FetchCompileCollectionUpdateUsecaseFactory create(
      CompileDrawCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CompileDrawCollectionModule_FetchCompileCollectionUpdateUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase(
      CompileDrawCollectionModule instance, Repository repository, Context ct) {
    // Any caller that already holds a repository and context can use this method directly, without
    // creating a factory.
    return Preconditions.checkNotNull(instance.fetchCompileCollectionUpdateUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
