/*
 * Provides RiBaoFragmentModule.fetchRiBaoUsecase as a Dagger Factory. The module and the
 * Repository and Context providers are saved in the constructor. Each get pulls both values,
 * Repository first, and passes them to the static helper, which calls the module and throws on a
 * null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRiBaoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoFragmentModule_FetchRiBaoUsecaseFactory implements Factory<FetchRiBaoUsecase> {
  private final RiBaoFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoFragmentModule_FetchRiBaoUsecaseFactory(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchRiBaoUsecase get() {
    // A fresh FetchRiBaoUsecase results from each call, because the module method constructs one
    // every time.
    return fetchRiBaoUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static RiBaoFragmentModule_FetchRiBaoUsecaseFactory create(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new RiBaoFragmentModule_FetchRiBaoUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchRiBaoUsecase fetchRiBaoUsecase(RiBaoFragmentModule module, Repository repository,
      Context context) {
    // checkNotNull turns a null module result into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.fetchRiBaoUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
