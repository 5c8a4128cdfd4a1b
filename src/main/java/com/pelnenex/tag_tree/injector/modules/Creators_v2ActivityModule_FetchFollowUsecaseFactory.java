/*
 * Produces FetchFollowUsecase instances for Dagger by delegating to Creators_v2ActivityModule. On
 * each get() it resolves a Repository and a Context from its providers, then calls the module
 * method through a static proxy that refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Creators_v2ActivityModule_FetchFollowUsecaseFactory
    implements Factory<FetchFollowUsecase> {
  private final Creators_v2ActivityModule module;

  /**
   * Providers are only stored at construction time and are queried afresh on every get() call.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public Creators_v2ActivityModule_FetchFollowUsecaseFactory(
      Creators_v2ActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // The Repository is resolved before the Context, matching the parameter order of the proxy and
    // of the module method.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static Creators_v2ActivityModule_FetchFollowUsecaseFactory create(
      Creators_v2ActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new Creators_v2ActivityModule_FetchFollowUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link Creators_v2ActivityModule#fetchFollowUsecase(Repository, Context)}.
   */
  public static FetchFollowUsecase fetchFollowUsecase(
      Creators_v2ActivityModule instance, Repository repository, Context ct) {
    // A null return from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchFollowUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
