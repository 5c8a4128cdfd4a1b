/*
 * Exposes BookDetailModule.fetchStarBookUsecase to Dagger as a Factory of FetchStarBookUsecase. On
 * every get() the two providers supply a Repository and a Context, and the static helper hands
 * them to the module. A null result is rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookDetailModule_FetchStarBookUsecaseFactory implements Factory<FetchStarBookUsecase> {
  private final BookDetailModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context argument, which is the second parameter of the module method.
   */
  private final Provider<Context> ctProvider;

  public BookDetailModule_FetchStarBookUsecaseFactory(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarBookUsecase get() {
    // Nothing is cached, so each call triggers new provider lookups and a new module call,
    // repository first and then context.
    return fetchStarBookUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static BookDetailModule_FetchStarBookUsecaseFactory create(BookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new BookDetailModule_FetchStarBookUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Public and static so code that already holds a repository and a context can get the checked
   * result without building provider objects.
   */
  public static FetchStarBookUsecase fetchStarBookUsecase(BookDetailModule module,
      Repository repository, Context ct) {
    // If the module returns null, a NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(module.fetchStarBookUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
