/*
 * Produces FetchFollowUsecase for the tag details screen by delegating to
 * DrawTagDetailsActivityModule's fetchFollowUsecase method. It holds the module and providers for
 * Repository and Context. get() resolves both, calls the module and rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagDetailsActivityModule_FetchFollowUsecaseFactory implements
    Factory<FetchFollowUsecase> {

  private final DrawTagDetailsActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> contextProvider;

  public DrawTagDetailsActivityModule_FetchFollowUsecaseFactory(
      DrawTagDetailsActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // The module method creates a new FetchFollowUsecase every time, so two injections never share
    // one through this factory.
    return fetchFollowUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawTagDetailsActivityModule_FetchFollowUsecaseFactory create(
      DrawTagDetailsActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawTagDetailsActivityModule_FetchFollowUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(
      DrawTagDetailsActivityModule instance, Repository repository, Context context) {
    // This only throws if the module's fetchFollowUsecase is overridden to return null, because
    // the version shown always constructs a new object.
    return Preconditions.checkNotNull(
        instance.fetchFollowUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
