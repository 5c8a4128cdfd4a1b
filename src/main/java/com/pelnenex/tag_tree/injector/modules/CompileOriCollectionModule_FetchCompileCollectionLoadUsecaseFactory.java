/*
 * Produces a FetchCompileCollectionLoadUsecase from CompileOriCollectionModule, feeding it the
 * Repository and Context taken from the two providers held since construction. get resolves both
 * providers and forwards them to the static method. That method calls the module's
 * fetchCompileCollectionLoadUsecase and refuses a null result. create gives the same object as the
 * constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileOriCollectionModule_FetchCompileCollectionLoadUsecaseFactory implements Factory<FetchCompileCollectionLoadUsecase> {
  private final CompileOriCollectionModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CompileOriCollectionModule_FetchCompileCollectionLoadUsecaseFactory(
      CompileOriCollectionModule module, Provider<Repository> repositoryProvider,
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

  public static CompileOriCollectionModule_FetchCompileCollectionLoadUsecaseFactory create(
      CompileOriCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CompileOriCollectionModule_FetchCompileCollectionLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase(
      CompileOriCollectionModule instance, Repository repository, Context ct) {
    // A null from the module would break the non-null contract of the provides method, so it fails
    // here with the message.
    return Preconditions.checkNotNull(instance.fetchCompileCollectionLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
