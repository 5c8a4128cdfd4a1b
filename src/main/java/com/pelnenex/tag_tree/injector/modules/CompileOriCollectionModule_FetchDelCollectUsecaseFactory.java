/*
 * Supplies a FetchDelCollectUsecase by asking CompileOriCollectionModule to build one from a
 * Repository and a Context. The constructor and create keep the module and both providers. get
 * resolves the providers on each call and passes the results to the static method, which stops a
 * null usecase from leaving the factory.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileOriCollectionModule_FetchDelCollectUsecaseFactory implements Factory<FetchDelCollectUsecase> {
  private final CompileOriCollectionModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CompileOriCollectionModule_FetchDelCollectUsecaseFactory(
      CompileOriCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDelCollectUsecase get() {
    // Provider order here must follow the module method's signature: repository first, then
    // context.
    return fetchDelCollectUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CompileOriCollectionModule_FetchDelCollectUsecaseFactory create(
      CompileOriCollectionModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CompileOriCollectionModule_FetchDelCollectUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDelCollectUsecase fetchDelCollectUsecase(CompileOriCollectionModule instance,
      Repository repository, Context ct) {
    // Fails with the message if the module returns null, so a missing usecase shows up here
    // instead of later in the presenter.
    return Preconditions.checkNotNull(instance.fetchDelCollectUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
