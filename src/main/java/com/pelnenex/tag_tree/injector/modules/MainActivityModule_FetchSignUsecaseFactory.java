/*
 * Supplies FetchSignUsecase through MainActivityModule: on each get() the factory reads one
 * Repository and one Context from its providers, hands them to the module's fetchSignUsecase, and
 * throws if that returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSignUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_FetchSignUsecaseFactory implements Factory<FetchSignUsecase> {
  private final MainActivityModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Source of the Context, whose value becomes the use case's second constructor argument.
   */
  private final Provider<Context> ctProvider;

  public MainActivityModule_FetchSignUsecaseFactory(MainActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSignUsecase get() {
    // Nothing is cached, so repeated calls give separate use case objects.
    return fetchSignUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MainActivityModule_FetchSignUsecaseFactory create(MainActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new MainActivityModule_FetchSignUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds the repository and
   * context.
   */
  public static FetchSignUsecase fetchSignUsecase(MainActivityModule module, Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(module.fetchSignUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
