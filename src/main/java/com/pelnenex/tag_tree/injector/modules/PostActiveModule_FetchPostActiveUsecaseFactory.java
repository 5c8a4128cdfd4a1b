/*
 * Makes a FetchPostActiveUsecase on request by reading a Repository and a Context from their
 * providers and passing them to PostActiveModule.fetchPostActiveUsecase through the static method
 * below. The object is made once through create or the constructor and then called through get.
 * The static method holds the module call and the null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostActiveModule_FetchPostActiveUsecaseFactory implements Factory<FetchPostActiveUsecase> {
  private final PostActiveModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public PostActiveModule_FetchPostActiveUsecaseFactory(PostActiveModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPostActiveUsecase get() {
    // Each call reads both providers, Repository first, and the module constructs a new usecase
    // every time, so results are not shared.
    return fetchPostActiveUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static PostActiveModule_FetchPostActiveUsecaseFactory create(PostActiveModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new PostActiveModule_FetchPostActiveUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPostActiveUsecase fetchPostActiveUsecase(PostActiveModule instance,
      Repository repository, Context ct) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.fetchPostActiveUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
