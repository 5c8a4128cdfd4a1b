/*
 * Supplies FetchComplainUsecase objects through Dagger's Factory interface. get() takes a
 * Repository and a Context from the stored providers and passes them, with the stored module, to
 * the static fetchComplainUsecase. That method calls the module's provider method and throws
 * NullPointerException with the given message if the module returns null. Nothing is cached, so
 * every get() call reaches the module again.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainUserModule_FetchComplainUsecaseFactory
    implements Factory<FetchComplainUsecase> {
  /**
   * Module whose fetchComplainUsecase method builds the result; it is kept for as long as the
   * factory lives.
   */
  private final ComplainUserModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ComplainUserModule_FetchComplainUsecaseFactory(
      ComplainUserModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchComplainUsecase get() {
    // Java evaluates arguments left to right, so the Repository provider is always queried before
    // the Context provider.
    return fetchComplainUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ComplainUserModule_FetchComplainUsecaseFactory create(
      ComplainUserModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new ComplainUserModule_FetchComplainUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchComplainUsecase fetchComplainUsecase(
      ComplainUserModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchComplainUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
