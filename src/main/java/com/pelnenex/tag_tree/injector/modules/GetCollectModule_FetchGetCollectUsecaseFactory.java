/*
 * Dagger factory that creates a FetchGetCollectUsecase by resolving a Repository and a Context
 * from providers and passing both to GetCollectModule.fetchGetCollectUsecase. The providers are
 * queried anew on each get(), and the static helper turns a null result from the module into an
 * exception instead of returning it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetCollectUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetCollectModule_FetchGetCollectUsecaseFactory implements Factory<FetchGetCollectUsecase> {
  private final GetCollectModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Source of the Context passed as the second argument to the module method.
   */
  private final Provider<Context> ctProvider;

  public GetCollectModule_FetchGetCollectUsecaseFactory(GetCollectModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchGetCollectUsecase get() {
    // Resolves the repository first, then the context, and calls the module each time without
    // caching.
    return fetchGetCollectUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static GetCollectModule_FetchGetCollectUsecaseFactory create(GetCollectModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new GetCollectModule_FetchGetCollectUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static path for wiring code that already holds the resolved Repository and Context.
   */
  public static FetchGetCollectUsecase fetchGetCollectUsecase(GetCollectModule instance,
      Repository repository, Context ct) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.fetchGetCollectUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
