/*
 * Gives Dagger FetchMyCreateLoadUsecase objects by resolving a Repository provider and a Context
 * provider and passing both values to LibraryModule.fetchMyCreateLoadUsecase. The static create
 * method and the public constructor are equivalent ways to build the factory. The static
 * fetchMyCreateLoadUsecase helper holds the module call and its null check, so get() stays a
 * single delegation.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchMyCreateLoadUsecaseFactory implements Factory<FetchMyCreateLoadUsecase> {
  private final LibraryModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LibraryModule_FetchMyCreateLoadUsecaseFactory(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMyCreateLoadUsecase get() {
    // Each call yields whatever the module returns for freshly resolved dependencies; nothing is
    // memoized.
    return fetchMyCreateLoadUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static LibraryModule_FetchMyCreateLoadUsecaseFactory create(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new LibraryModule_FetchMyCreateLoadUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(LibraryModule instance,
      Repository repository, Context context) {
    // A null from the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchMyCreateLoadUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
