/*
 * Wraps the module's use-case method in a Dagger Factory. The constructor or create() stores the
 * module and two providers. Each get() pulls a Repository and a Context from those providers and
 * hands them to the static helper. The helper calls the module and rejects a null result, so a
 * caller of get() either receives a use case or sees a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalWorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory
  implements Factory<FetchWorksDetailActivityUsecase> {
  /**
   * Receiver for every later use-case call; set once and never replaced.
   */
  private final OriginalWorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalWorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory(
      OriginalWorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchWorksDetailActivityUsecase get() {
    // The Repository is fetched before the Context because Java evaluates arguments left to right.
    // Nothing is cached here, so each call asks both providers again.
    return fetchWorksDetailActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalWorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory create(
      OriginalWorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalWorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase(
      OriginalWorksDetailActivityModule instance, Repository repository, Context ct) {
    // If the module returns null, checkNotNull throws NullPointerException with this message;
    // otherwise it returns the module's object unchanged.
    return Preconditions.checkNotNull(instance.fetchWorksDetailActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
