/*
 * Supplies FetchDarftDetail_v2Usecase objects for CreateNewArticleModule. get() pulls a Repository
 * and a Context from its providers and hands them to the static fetchDarftDetailUsecase. That
 * method calls the module method of the same name and throws NullPointerException with the given
 * message on a null result. The module builds with new and nothing is cached, so each get() gives
 * a fresh use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateNewArticleModule_FetchDarftDetailUsecaseFactory
    implements Factory<FetchDarftDetail_v2Usecase> {
  private final CreateNewArticleModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CreateNewArticleModule_FetchDarftDetailUsecaseFactory(
      CreateNewArticleModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // Both providers are queried anew on every call, the Repository before the Context, following
    // Java's left-to-right argument order.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CreateNewArticleModule_FetchDarftDetailUsecaseFactory create(
      CreateNewArticleModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CreateNewArticleModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(
      CreateNewArticleModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchDarftDetailUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
