/*
 * Builds FetchBookSquareLoadUsecase objects for Dagger: the factory keeps a LibraryModule plus
 * providers for a Repository and a Context, and get() resolves both providers and hands them to
 * the module's fetchBookSquareLoadUsecase method through a static helper that refuses a null
 * result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchBookSquareLoadUsecaseFactory implements Factory<FetchBookSquareLoadUsecase> {
  private final LibraryModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LibraryModule_FetchBookSquareLoadUsecaseFactory(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBookSquareLoadUsecase get() {
    // Nothing is cached, so every get() re-reads both providers and calls the module again.
    return fetchBookSquareLoadUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static LibraryModule_FetchBookSquareLoadUsecaseFactory create(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new LibraryModule_FetchBookSquareLoadUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase(LibraryModule instance,
      Repository repository, Context context) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.fetchBookSquareLoadUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
