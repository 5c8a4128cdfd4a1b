/*
 * Exposes RiBaoFragmentModule.fetchNewlyUsecase through Dagger's Factory. The stored module and
 * providers are combined on each get: a Repository and a Context are fetched, then the static
 * helper calls the module and checks the result is not null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewlyUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoFragmentModule_FetchNewlyUsecaseFactory implements Factory<FetchNewlyUsecase> {
  private final RiBaoFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoFragmentModule_FetchNewlyUsecaseFactory(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewlyUsecase get() {
    // No caching happens here; two get calls produce two separate FetchNewlyUsecase objects,
    // because the module method constructs a new one each time.
    return fetchNewlyUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static RiBaoFragmentModule_FetchNewlyUsecaseFactory create(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new RiBaoFragmentModule_FetchNewlyUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewlyUsecase fetchNewlyUsecase(RiBaoFragmentModule module,
      Repository repository, Context context) {
    // The static helper can be called directly with a module and ready values, skipping the
    // providers but keeping the not-null check.
    return Preconditions.checkNotNull(module.fetchNewlyUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
