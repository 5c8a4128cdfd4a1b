/*
 * Builds a FetchLoadCoverUsecase whenever get() runs. It feeds a Repository and a Context from its
 * providers into EditDefBookModule.fetchLoadCoverUsecase. The static companions create the factory
 * or perform the same null-checked call given ready arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDefBookModule_FetchLoadCoverUsecaseFactory implements Factory<FetchLoadCoverUsecase> {
  private final EditDefBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public EditDefBookModule_FetchLoadCoverUsecaseFactory(EditDefBookModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLoadCoverUsecase get() {
    // Nothing is memoised: each call re-resolves both providers and re-invokes the module.
    return fetchLoadCoverUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static EditDefBookModule_FetchLoadCoverUsecaseFactory create(EditDefBookModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new EditDefBookModule_FetchLoadCoverUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchLoadCoverUsecase fetchLoadCoverUsecase(EditDefBookModule instance,
      Repository repository, Context ct) {
    // Rejects a null return with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchLoadCoverUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
