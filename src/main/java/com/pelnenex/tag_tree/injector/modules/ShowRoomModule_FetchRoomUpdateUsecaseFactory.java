/*
 * Supplies a FetchRoomUpdateUsecase to the dependency graph by resolving a Repository and a
 * Context from its providers on each get and forwarding them to
 * ShowRoomModule.fetchRoomUpdateUsecase. The static helper can also be called directly with ready
 * objects, skipping the providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRoomUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowRoomModule_FetchRoomUpdateUsecaseFactory implements Factory<FetchRoomUpdateUsecase> {
  private final ShowRoomModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public ShowRoomModule_FetchRoomUpdateUsecaseFactory(ShowRoomModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRoomUpdateUsecase get() {
    // Fresh provider lookups on every call mean this factory keeps no instance between calls.
    return fetchRoomUpdateUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static ShowRoomModule_FetchRoomUpdateUsecaseFactory create(ShowRoomModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new ShowRoomModule_FetchRoomUpdateUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchRoomUpdateUsecase fetchRoomUpdateUsecase(ShowRoomModule instance,
      Repository repository, Context ct) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of letting null reach the caller.
    return Preconditions.checkNotNull(
        instance.fetchRoomUpdateUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
