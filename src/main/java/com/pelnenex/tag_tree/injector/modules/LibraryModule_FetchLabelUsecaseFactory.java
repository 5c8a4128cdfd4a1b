/*
 * Hands out FetchLabelUsecase instances by asking LibraryModule.fetchLabelUsecase to build one
 * from a Repository and a Context supplied by providers. The module and both providers are fixed
 * at construction. get() resolves the providers on each call, and the static helper guards the
 * result against null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchLabelUsecaseFactory implements Factory<FetchLabelUsecase> {
  private final LibraryModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LibraryModule_FetchLabelUsecaseFactory(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchLabelUsecase get() {
    // Each call resolves both providers again; this class holds no instance between calls.
    return fetchLabelUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static LibraryModule_FetchLabelUsecaseFactory create(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new LibraryModule_FetchLabelUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * Usable without a factory object when the module and both dependencies are already at hand.
   */
  public static FetchLabelUsecase fetchLabelUsecase(LibraryModule instance, Repository repository,
      Context context) {
    return Preconditions.checkNotNull(instance.fetchLabelUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
