/*
 * Supplies FetchCollectListUsecase objects for CreateNewArticleModule. get() reads a Repository
 * and a Context from its providers and passes them, with the stored module, to the static
 * fetchCollectListUsecase. That method calls the module's method and throws NullPointerException
 * with the given message on a null result. The module method uses new and nothing is cached here,
 * so each get() returns a distinct use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateNewArticleModule_FetchCollectListUsecaseFactory
    implements Factory<FetchCollectListUsecase> {
  private final CreateNewArticleModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CreateNewArticleModule_FetchCollectListUsecaseFactory(
      CreateNewArticleModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCollectListUsecase get() {
    // Arguments are evaluated left to right, so the Repository provider is always queried before
    // the Context provider.
    return fetchCollectListUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CreateNewArticleModule_FetchCollectListUsecaseFactory create(
      CreateNewArticleModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CreateNewArticleModule_FetchCollectListUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCollectListUsecase fetchCollectListUsecase(
      CreateNewArticleModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchCollectListUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
