/*
 * Produces FetchFollowUpdateUsecase values on demand by feeding a Repository and a Context, each
 * taken from its own provider, into LibraryModule.fetchFollowUpdateUsecase. The constructor and
 * the static create method only store the module and providers. The work happens in get(), which
 * delegates to the static helper so the null check lives in one place.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchFollowUpdateUsecaseFactory implements Factory<FetchFollowUpdateUsecase> {
  private final LibraryModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LibraryModule_FetchFollowUpdateUsecaseFactory(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchFollowUpdateUsecase get() {
    // Providers are read in argument order, repository first, and a fresh module call is made each
    // time.
    return fetchFollowUpdateUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static LibraryModule_FetchFollowUpdateUsecaseFactory create(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new LibraryModule_FetchFollowUpdateUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchFollowUpdateUsecase fetchFollowUpdateUsecase(LibraryModule instance,
      Repository repository, Context context) {
    // Throws NullPointerException with this text when the module returns null.
    return Preconditions.checkNotNull(instance.fetchFollowUpdateUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
