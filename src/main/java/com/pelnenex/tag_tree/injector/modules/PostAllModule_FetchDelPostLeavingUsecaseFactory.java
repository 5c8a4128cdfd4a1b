/*
 * Builds a FetchDelPostLeavingUsecase on demand by reading a Repository and a Context from their
 * providers and calling the matching PostAllModule method through a static helper. Each get()
 * re-reads both providers and keeps nothing, and a null result is turned into a
 * NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostAllModule_FetchDelPostLeavingUsecaseFactory implements Factory<FetchDelPostLeavingUsecase> {
  private final PostAllModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public PostAllModule_FetchDelPostLeavingUsecaseFactory(PostAllModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDelPostLeavingUsecase get() {
    // The repository is fetched before the context, and both are obtained again on every call.
    return fetchDelPostLeavingUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PostAllModule_FetchDelPostLeavingUsecaseFactory create(PostAllModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PostAllModule_FetchDelPostLeavingUsecaseFactory(module, repositoryProvider,
        ctProvider);
  }

  public static FetchDelPostLeavingUsecase fetchDelPostLeavingUsecase(PostAllModule instance,
      Repository repository, Context ct) {
    // Takes already-resolved arguments, so it works without the provider fields, and it still
    // applies the null check.
    return Preconditions.checkNotNull(instance.fetchDelPostLeavingUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
