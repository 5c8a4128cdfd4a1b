/*
 * Supplies Dagger with a FetchBookSquareLoadUsecase by pulling a Repository and a Context from
 * their providers and handing both to the module's fetchBookSquareLoadUsecase method. The static
 * helper holds the real work, so get() and any caller that already has the two dependencies take
 * the same path.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookLookAroundModule_FetchBookSquareLoadUsecaseFactory implements Factory<FetchBookSquareLoadUsecase> {
  private final BookLookAroundModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookLookAroundModule_FetchBookSquareLoadUsecaseFactory(BookLookAroundModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookSquareLoadUsecase get() {  
    // Nothing is cached here: each call asks both providers again and asks the module for a new
    // result.
    return fetchBookSquareLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookLookAroundModule_FetchBookSquareLoadUsecaseFactory create(BookLookAroundModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    return new BookLookAroundModule_FetchBookSquareLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase(BookLookAroundModule instance, Repository repository, Context ft) {  
    // The module method is not marked @Nullable, so a null from it is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.fetchBookSquareLoadUsecase(repository, ft), "Cannot return null from a non-@Nullable @Provides method");
  }
}
