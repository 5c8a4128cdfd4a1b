/*
 * Supplies FetchCreateNewArticleUsecase objects for CreateNewArticleModule. get() reads a
 * Repository and a Context from its providers and passes them to the static
 * fetchCreateNewArticleUsecase. That method invokes the module's provider method and throws
 * NullPointerException with the given message if the module returns null. The module constructs
 * with new and this class stores no result, so repeated get() calls yield separate instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateNewArticleModule_FetchCreateNewArticleUsecaseFactory
    implements Factory<FetchCreateNewArticleUsecase> {
  private final CreateNewArticleModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CreateNewArticleModule_FetchCreateNewArticleUsecaseFactory(
      CreateNewArticleModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Each call asks both providers again, Repository first and Context second, because Java
    // evaluates arguments left to right.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CreateNewArticleModule_FetchCreateNewArticleUsecaseFactory create(
      CreateNewArticleModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CreateNewArticleModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      CreateNewArticleModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchCreateNewArticleUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
