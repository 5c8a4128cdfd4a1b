/*
 * Supplies FetchBoutiqueTgasUsecase instances through NovelFragment_v2Module. A call to get()
 * takes a Repository and then a Context from the providers given at construction. It passes them,
 * together with the module, to the static fetchBoutiqueTgasUsecase. That static method wraps the
 * module call in a null check, and callers holding both values can use it without the providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragment_v2Module_FetchBoutiqueTgasUsecaseFactory implements Factory<FetchBoutiqueTgasUsecase> {
  private final NovelFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NovelFragment_v2Module_FetchBoutiqueTgasUsecaseFactory(NovelFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBoutiqueTgasUsecase get() {
    // No result is cached here. Sharing between calls depends only on the module and the two
    // providers.
    return fetchBoutiqueTgasUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragment_v2Module_FetchBoutiqueTgasUsecaseFactory create(
      NovelFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NovelFragment_v2Module_FetchBoutiqueTgasUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase(NovelFragment_v2Module instance,
      Repository repository, Context context) {
    // A null from the module method triggers NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchBoutiqueTgasUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
