/*
 * Produces FetchPostActiveUsecase objects. Each get() call fetches a Repository and a Context from
 * its providers and passes them to PostHotActiveModule.fetchPostActiveUsecase, which constructs a
 * new use case every time.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostHotActiveModule_FetchPostActiveUsecaseFactory
    implements Factory<FetchPostActiveUsecase> {
  private final PostHotActiveModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PostHotActiveModule_FetchPostActiveUsecaseFactory(
      PostHotActiveModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPostActiveUsecase get() {
    // The repository is fetched before the context, and both are fetched again on every call.
    // Whether instances are shared therefore depends on the scope of those providers.
    return fetchPostActiveUsecase(
        module, repositoryProvider.get(), ctProvider.get());
  }

  public static PostHotActiveModule_FetchPostActiveUsecaseFactory create(
      PostHotActiveModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new PostHotActiveModule_FetchPostActiveUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link PostHotActiveModule#fetchPostActiveUsecase(Repository, Context)}. */
  public static FetchPostActiveUsecase fetchPostActiveUsecase(
      PostHotActiveModule instance, Repository repository, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null. The
    // module shown returns a new object, so with it the check passes.
    return Preconditions.checkNotNull(instance.fetchPostActiveUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
