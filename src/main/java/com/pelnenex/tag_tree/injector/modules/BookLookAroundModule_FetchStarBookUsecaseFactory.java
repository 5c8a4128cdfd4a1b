/*
 * Gives Dagger a FetchStarBookUsecase by fetching a Repository and a Context from their providers
 * and passing them to the module's fetchStarBookUsecase method. get() only gathers the
 * dependencies, and the static helper does the call and the null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookLookAroundModule_FetchStarBookUsecaseFactory implements Factory<FetchStarBookUsecase> {
  private final BookLookAroundModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public BookLookAroundModule_FetchStarBookUsecaseFactory(BookLookAroundModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarBookUsecase get() {  
    // Every call resolves both providers afresh and asks the module again, so this factory keeps
    // no instance between calls.
    return fetchStarBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookLookAroundModule_FetchStarBookUsecaseFactory create(BookLookAroundModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    return new BookLookAroundModule_FetchStarBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchStarBookUsecase fetchStarBookUsecase(BookLookAroundModule instance, Repository repository, Context ft) {  
    // A null from the module method fails here with a NullPointerException, because that method is
    // not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.fetchStarBookUsecase(repository, ft), "Cannot return null from a non-@Nullable @Provides method");
  }
}
