/*
 * Supplies FetchMyBookCreateUsecase objects for CreateBookModule. get() reads a Repository and a
 * Context from its providers and hands them, with the stored module, to the static
 * fetchMyBookCreateUsecase. That method invokes the module's method and throws
 * NullPointerException with the given message on a null result. The module builds with new and
 * nothing is cached here, so each get() yields a distinct use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateBookModule_FetchMyBookCreateUsecaseFactory
    implements Factory<FetchMyBookCreateUsecase> {
  private final CreateBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CreateBookModule_FetchMyBookCreateUsecaseFactory(
      CreateBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMyBookCreateUsecase get() {
    // Arguments are evaluated left to right, so on every call the Repository provider is queried
    // before the Context provider.
    return fetchMyBookCreateUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CreateBookModule_FetchMyBookCreateUsecaseFactory create(
      CreateBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CreateBookModule_FetchMyBookCreateUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMyBookCreateUsecase fetchMyBookCreateUsecase(
      CreateBookModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchMyBookCreateUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
