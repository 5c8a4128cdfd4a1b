/*
 * Dagger factory that creates a FetchGetEvaluateUsecase by resolving a Repository and a Context
 * from providers and passing both to GetEvaluateModule.fetchGetEvaluateUsecase. Each get() queries
 * the providers again and calls the module, and the static helper turns a null result into an
 * exception so a null use case is never returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetEvaluateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetEvaluateModule_FetchGetEvaluateUsecaseFactory implements Factory<FetchGetEvaluateUsecase> {
  private final GetEvaluateModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Source of the Context handed to the module as the second argument.
   */
  private final Provider<Context> ctProvider;

  public GetEvaluateModule_FetchGetEvaluateUsecaseFactory(GetEvaluateModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchGetEvaluateUsecase get() {
    // Resolves the repository, then the context, and builds the use case through the module on
    // every call.
    return fetchGetEvaluateUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static GetEvaluateModule_FetchGetEvaluateUsecaseFactory create(GetEvaluateModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new GetEvaluateModule_FetchGetEvaluateUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static path for wiring code that already has both dependencies resolved.
   */
  public static FetchGetEvaluateUsecase fetchGetEvaluateUsecase(GetEvaluateModule instance,
      Repository repository, Context ct) {
    // checkNotNull throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.fetchGetEvaluateUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
