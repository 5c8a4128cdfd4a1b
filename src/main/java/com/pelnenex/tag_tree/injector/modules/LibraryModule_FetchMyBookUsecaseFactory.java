/*
 * Supplies FetchBookDefDetailUsecase objects by passing a provided Repository and Context to
 * LibraryModule.fetchMyBookUsecase. Dagger matches this factory on the FetchBookDefDetailUsecase
 * type, so the method name only selects which module method runs. get() resolves both providers
 * per call, and the static helper rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchMyBookUsecaseFactory implements Factory<FetchBookDefDetailUsecase> {
  private final LibraryModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LibraryModule_FetchMyBookUsecaseFactory(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBookDefDetailUsecase get() {
    // Both providers are consulted anew on each call.
    return fetchMyBookUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static LibraryModule_FetchMyBookUsecaseFactory create(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new LibraryModule_FetchMyBookUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBookDefDetailUsecase fetchMyBookUsecase(LibraryModule instance,
      Repository repository, Context context) {
    // A null return is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchMyBookUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
