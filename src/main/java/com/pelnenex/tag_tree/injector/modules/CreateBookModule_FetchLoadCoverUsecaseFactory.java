/*
 * Supplies FetchLoadCoverUsecase objects for CreateBookModule. get() reads a Repository and a
 * Context from its providers and passes them to the static fetchLoadCoverUsecase. That method
 * calls the module's method and throws NullPointerException with the given message if the module
 * returns null. The module method constructs with new, so every get() returns a separate use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateBookModule_FetchLoadCoverUsecaseFactory
    implements Factory<FetchLoadCoverUsecase> {
  private final CreateBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CreateBookModule_FetchLoadCoverUsecaseFactory(
      CreateBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLoadCoverUsecase get() {
    return fetchLoadCoverUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CreateBookModule_FetchLoadCoverUsecaseFactory create(
      CreateBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new CreateBookModule_FetchLoadCoverUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Needs no factory instance, so it works when the Repository and Context are already at hand;
   * the null check still applies.
   */
  public static FetchLoadCoverUsecase fetchLoadCoverUsecase(
      CreateBookModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchLoadCoverUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
