/*
 * Dagger factory that produces a FetchGetLikeUsecase through GetCapModule, resolving a Repository
 * and a Context from its providers on every get(). Both values go to the module's
 * fetchGetLikeUsecase method, and the static helper throws if the module returns null instead of a
 * use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetCapModule_FetchGetLikeUsecaseFactory implements Factory<FetchGetLikeUsecase> {
  private final GetCapModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Gives the Context that becomes the use case's second constructor argument.
   */
  private final Provider<Context> ctProvider;

  public GetCapModule_FetchGetLikeUsecaseFactory(GetCapModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchGetLikeUsecase get() {
    // Repository is resolved before Context because arguments are evaluated left to right, and
    // nothing is cached between calls.
    return fetchGetLikeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static GetCapModule_FetchGetLikeUsecaseFactory create(GetCapModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new GetCapModule_FetchGetLikeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static so generated wiring can pass already resolved values straight to the module.
   */
  public static FetchGetLikeUsecase fetchGetLikeUsecase(GetCapModule instance,
      Repository repository, Context ct) {
    // checkNotNull throws NullPointerException with this message if the module method yields null.
    return Preconditions.checkNotNull(instance.fetchGetLikeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
