/*
 * Creates a FetchWorkEditUsecase on demand by taking a Repository and a Context from two providers
 * and passing them to CompileDarftModule.fetchWorkEditUsecase. The constructor and create both
 * store the module and providers unchanged. get resolves fresh values on each call and sends them
 * through the static method, which rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileDarftModule_FetchWorkEditUsecaseFactory implements Factory<FetchWorkEditUsecase> {
  private final CompileDarftModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public CompileDarftModule_FetchWorkEditUsecaseFactory(CompileDarftModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchWorkEditUsecase get() {
    // Each call asks both providers again, so whether the repository and context are shared
    // between usecases depends on how those providers are scoped.
    return fetchWorkEditUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static CompileDarftModule_FetchWorkEditUsecaseFactory create(CompileDarftModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new CompileDarftModule_FetchWorkEditUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchWorkEditUsecase fetchWorkEditUsecase(CompileDarftModule instance,
      Repository repository, Context ct) {
    // Wraps the module method so a null return fails here with the message, rather than reaching a
    // caller that expects a usecase.
    return Preconditions.checkNotNull(instance.fetchWorkEditUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
