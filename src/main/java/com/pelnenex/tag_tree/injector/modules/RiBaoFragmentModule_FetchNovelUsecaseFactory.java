/*
 * Presents RiBaoFragmentModule.fetchNovelUsecase as a Dagger Factory. The constructor only saves
 * the module and two providers. get fetches a Repository and then a Context and routes them
 * through the static helper, where the module builds the use case and a not-null check guards the
 * result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoFragmentModule_FetchNovelUsecaseFactory implements Factory<FetchNovelUsecase> {
  private final RiBaoFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoFragmentModule_FetchNovelUsecaseFactory(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNovelUsecase get() {
    // Both providers are consulted on every call, in argument order.
    return fetchNovelUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static RiBaoFragmentModule_FetchNovelUsecaseFactory create(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    // create just forwards to the constructor with identical arguments.
    return new RiBaoFragmentModule_FetchNovelUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNovelUsecase fetchNovelUsecase(RiBaoFragmentModule module,
      Repository repository, Context context) {
    // A null from fetchNovelUsecase triggers NullPointerException with the message below instead
    // of returning null.
    return Preconditions.checkNotNull(module.fetchNovelUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
