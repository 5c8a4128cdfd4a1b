/*
 * Builds FetchCreateNewArticleUsecase objects for Authorize_v2Module. get() pulls a Repository and
 * a Context from the providers saved at construction and forwards them to the module's
 * fetchCreateNewArticleUsecase. The static create and fetchCreateNewArticleUsecase methods give
 * the same result without going through an instance, and both run the same null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Authorize_v2Module_FetchCreateNewArticleUsecaseFactory
    implements Factory<FetchCreateNewArticleUsecase> {
  private final Authorize_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public Authorize_v2Module_FetchCreateNewArticleUsecaseFactory(
      Authorize_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Both providers are read on every call, repository before context, and the module makes a new
    // use case each time.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static Authorize_v2Module_FetchCreateNewArticleUsecaseFactory create(
      Authorize_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new Authorize_v2Module_FetchCreateNewArticleUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      Authorize_v2Module instance, Repository repository, Context context) {
    // A null use case from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.fetchCreateNewArticleUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
