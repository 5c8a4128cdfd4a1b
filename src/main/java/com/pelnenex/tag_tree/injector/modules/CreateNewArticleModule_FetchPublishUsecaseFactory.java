/*
 * Supplies FetchPublishUsecase objects for CreateNewArticleModule. get() reads a Repository and a
 * Context from its providers and passes them, with the stored module, to the static
 * fetchPublishUsecase. That method calls the module's method and throws NullPointerException with
 * the given message if the module returns null. The module constructs with new and this class
 * keeps no result, so every get() returns a separate use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateNewArticleModule_FetchPublishUsecaseFactory
    implements Factory<FetchPublishUsecase> {
  private final CreateNewArticleModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CreateNewArticleModule_FetchPublishUsecaseFactory(
      CreateNewArticleModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPublishUsecase get() {
    // Arguments are evaluated left to right, so on every call the Repository provider is asked
    // before the Context provider.
    return fetchPublishUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CreateNewArticleModule_FetchPublishUsecaseFactory create(
      CreateNewArticleModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CreateNewArticleModule_FetchPublishUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPublishUsecase fetchPublishUsecase(
      CreateNewArticleModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchPublishUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
