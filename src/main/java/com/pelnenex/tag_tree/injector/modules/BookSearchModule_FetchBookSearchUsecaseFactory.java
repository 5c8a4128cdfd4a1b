/*
 * Supplies Dagger with a FetchBookSearchUsecase by taking a Repository and a Context from their
 * providers and passing them to BookSearchModule.fetchBookSearchUsecase, which builds a new use
 * case from them. The static helper carries the call and its null check, so get() and callers
 * holding the dependencies share one path.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookSearchUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookSearchModule_FetchBookSearchUsecaseFactory implements Factory<FetchBookSearchUsecase> {
  private final BookSearchModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookSearchModule_FetchBookSearchUsecaseFactory(BookSearchModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookSearchUsecase get() {  
    // Both providers are asked on every call, so the use case is built anew each time through the
    // module.
    return fetchBookSearchUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookSearchModule_FetchBookSearchUsecaseFactory create(BookSearchModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    return new BookSearchModule_FetchBookSearchUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookSearchUsecase fetchBookSearchUsecase(BookSearchModule instance, Repository repository, Context ft) {  
    // The module method is not @Nullable, so a null result is turned into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.fetchBookSearchUsecase(repository, ft), "Cannot return null from a non-@Nullable @Provides method");
  }
}
