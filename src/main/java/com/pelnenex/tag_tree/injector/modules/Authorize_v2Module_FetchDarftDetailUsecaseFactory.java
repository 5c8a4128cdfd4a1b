/*
 * Builds FetchDarftDetail_v2Usecase objects for Authorize_v2Module. get() takes a Repository and a
 * Context from the stored providers and passes them to the module's fetchDarftDetailUsecase. The
 * static create and fetchDarftDetailUsecase methods offer the same construction and null check to
 * callers that already hold the arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Authorize_v2Module_FetchDarftDetailUsecaseFactory
    implements Factory<FetchDarftDetail_v2Usecase> {
  private final Authorize_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public Authorize_v2Module_FetchDarftDetailUsecaseFactory(
      Authorize_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // The repository and context are fetched anew per call, and each call yields a separate use
    // case.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static Authorize_v2Module_FetchDarftDetailUsecaseFactory create(
      Authorize_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new Authorize_v2Module_FetchDarftDetailUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(
      Authorize_v2Module instance, Repository repository, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.fetchDarftDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
