/*
 * Produces a FetchCompileCollectionLoadUsecase from CompileDrawCollectionModule, using a
 * Repository and a Context taken from two providers held since construction. get resolves both
 * providers and forwards them to the static method. That method calls the module's
 * fetchCompileCollectionLoadUsecase and refuses a null result. create returns the same object the
 * constructor would.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileDrawCollectionModule_FetchCompileCollectionLoadUsecaseFactory implements Factory<FetchCompileCollectionLoadUsecase> {
  private final CompileDrawCollectionModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CompileDrawCollectionModule_FetchCompileCollectionLoadUsecaseFactory(
      CompileDrawCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCompileCollectionLoadUsecase get() {
    // Both providers are resolved on every call, repository first and then context, matching the
    // module method's parameters.
    return fetchCompileCollectionLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CompileDrawCollectionModule_FetchCompileCollectionLoadUsecaseFactory create(
      CompileDrawCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CompileDrawCollectionModule_FetchCompileCollectionLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase(
      CompileDrawCollectionModule instance, Repository repository, Context ct) {
    // A null from the module would break the non-null contract of the provides method, so it fails
    // here with the message.
    return Preconditions.checkNotNull(instance.fetchCompileCollectionLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
