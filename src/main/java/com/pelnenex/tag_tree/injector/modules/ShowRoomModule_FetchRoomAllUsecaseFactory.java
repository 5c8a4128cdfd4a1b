/*
 * Produces FetchRoomAllUsecase objects: each get asks the stored providers for a Repository and a
 * Context and passes them to ShowRoomModule.fetchRoomAllUsecase. Nothing is cached between calls
 * and the module constructs with new, so each get returns a distinct use case. The static create
 * is an alternative to the constructor, and the static fetchRoomAllUsecase is a direct,
 * null-checked call into the module.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRoomAllUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowRoomModule_FetchRoomAllUsecaseFactory implements Factory<FetchRoomAllUsecase> {
  private final ShowRoomModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ShowRoomModule_FetchRoomAllUsecaseFactory(
      ShowRoomModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRoomAllUsecase get() {
    return fetchRoomAllUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ShowRoomModule_FetchRoomAllUsecaseFactory create(
      ShowRoomModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new ShowRoomModule_FetchRoomAllUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  public static FetchRoomAllUsecase fetchRoomAllUsecase(
      ShowRoomModule instance, Repository repository, Context ct) {
    // If the module returns null, NullPointerException with this message is thrown, as the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(
        instance.fetchRoomAllUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
