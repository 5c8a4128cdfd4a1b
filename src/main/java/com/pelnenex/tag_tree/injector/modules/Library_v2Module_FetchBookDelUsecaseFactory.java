/*
 * Builds FetchBookDelUsecase objects for Dagger: get() takes a Repository and a Context from the
 * stored providers and passes them, with the stored Library_v2Module, to a static helper that
 * calls the module's fetchBookDelUsecase method and checks the result for null. Because that
 * module method constructs a new use case on each call, this factory hands out a new instance per
 * get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchBookDelUsecaseFactory implements Factory<FetchBookDelUsecase> {
  /**
   * Module instance whose fetchBookDelUsecase method performs the construction.
   */
  private final Library_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public Library_v2Module_FetchBookDelUsecaseFactory(Library_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBookDelUsecase get() {
    return fetchBookDelUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static Library_v2Module_FetchBookDelUsecaseFactory create(Library_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new Library_v2Module_FetchBookDelUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBookDelUsecase fetchBookDelUsecase(Library_v2Module instance,
      Repository repository, Context context) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.fetchBookDelUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
