/*
 * Creates FetchNewestFragmentUsecase objects for the injector. The factory captures the module and
 * providers for a Repository and a Context when constructed. get() obtains both dependencies and
 * forwards them to the static builder. The builder constructs the use case and guards the result
 * with a not-null check carrying a fixed error message.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawNewestFragmentModule_FetchNewestFragmentUsecaseFactory implements Factory<FetchNewestFragmentUsecase> {
  private final DrawNewestFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawNewestFragmentModule_FetchNewestFragmentUsecaseFactory(DrawNewestFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calling get() twice gives two separate use cases. If the providers are unscoped, each use case
   * may also receive its own Repository and Context.
   */
  @Override
  public FetchNewestFragmentUsecase get() {
    return fetchNewestFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  /**
   * This is the static entry point to obtain the factory. It is equivalent to calling the public
   * constructor with the same module and providers.
   */
  public static DrawNewestFragmentModule_FetchNewestFragmentUsecaseFactory create(
      DrawNewestFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawNewestFragmentModule_FetchNewestFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * The result is built only from the repository and context. The not-null check cannot fail for
   * an object created with new.
   */
  public static FetchNewestFragmentUsecase fetchNewestFragmentUsecase(
      DrawNewestFragmentModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(new FetchNewestFragmentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
