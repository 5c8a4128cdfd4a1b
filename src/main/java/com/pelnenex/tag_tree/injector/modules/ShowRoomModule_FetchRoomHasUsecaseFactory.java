/*
 * Supplies a FetchRoomHasUsecase to the dependency graph: get pulls a Repository and a Context
 * from the stored providers and passes them, with the ShowRoomModule instance, to the static
 * fetchRoomHasUsecase helper. create and the constructor only store those three inputs, so nothing
 * is resolved until get is called.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRoomHasUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowRoomModule_FetchRoomHasUsecaseFactory implements Factory<FetchRoomHasUsecase> {
  private final ShowRoomModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ShowRoomModule_FetchRoomHasUsecaseFactory(ShowRoomModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRoomHasUsecase get() {
    // Both providers are queried on every call, repository first since Java evaluates arguments
    // left to right, and nothing is cached here.
    return fetchRoomHasUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ShowRoomModule_FetchRoomHasUsecaseFactory create(ShowRoomModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new ShowRoomModule_FetchRoomHasUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchRoomHasUsecase fetchRoomHasUsecase(ShowRoomModule instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchRoomHasUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
