/*
 * Creates FetchMyCollectBookUsecase instances from a Repository and a Context obtained through
 * providers, and leaves construction to LibraryModule.fetchMyCollectBookUsecase. Building the
 * factory only records its three inputs. get() does the resolving each time it is called, then
 * routes through a static helper that turns a null result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchMyCollectBookUsecaseFactory implements Factory<FetchMyCollectBookUsecase> {
  private final LibraryModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LibraryModule_FetchMyCollectBookUsecaseFactory(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMyCollectBookUsecase get() {
    // Provider lookups happen here rather than in the constructor, so nothing is resolved until an
    // instance is requested.
    return fetchMyCollectBookUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static LibraryModule_FetchMyCollectBookUsecaseFactory create(LibraryModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new LibraryModule_FetchMyCollectBookUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchMyCollectBookUsecase fetchMyCollectBookUsecase(LibraryModule instance,
      Repository repository, Context context) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.fetchMyCollectBookUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
