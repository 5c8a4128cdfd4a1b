/*
 * Wraps StartToDialogModule.fetchStarUsecase as a Factory, so a FetchStarUsecase can be requested
 * through get. get resolves the Repository provider before the Context provider, then hands both
 * to the static helper, which calls the module method and checks its result. create and the helper
 * are static, so callers can build the factory or make the call directly.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartToDialogModule_FetchStarUsecaseFactory implements Factory<FetchStarUsecase> {
  private final StartToDialogModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public StartToDialogModule_FetchStarUsecaseFactory(StartToDialogModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarUsecase get() {
    return fetchStarUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static StartToDialogModule_FetchStarUsecaseFactory create(StartToDialogModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new StartToDialogModule_FetchStarUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchStarUsecase fetchStarUsecase(StartToDialogModule instance,
      Repository repository, Context ct) {
    // A null result stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchStarUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
