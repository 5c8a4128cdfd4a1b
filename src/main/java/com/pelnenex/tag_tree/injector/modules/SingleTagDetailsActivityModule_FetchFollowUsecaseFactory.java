/*
 * Supplies a FetchFollowUsecase by resolving a Repository and a Context from stored providers each
 * time get runs and forwarding them to SingleTagDetailsActivityModule.fetchFollowUsecase. create
 * is a static alternative to the constructor that stores the same three inputs.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleTagDetailsActivityModule_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
  private final SingleTagDetailsActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SingleTagDetailsActivityModule_FetchFollowUsecaseFactory(
      SingleTagDetailsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // The repository provider is asked first, then the context provider, since arguments are
    // evaluated left to right. No result is kept between calls.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static SingleTagDetailsActivityModule_FetchFollowUsecaseFactory create(
      SingleTagDetailsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SingleTagDetailsActivityModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(SingleTagDetailsActivityModule instance,
      Repository repository, Context ct) {
    // Throws a NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        instance.fetchFollowUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
