/*
 * Turns NovelFragment_v2Module.fetchNewestCapUsecase into a Factory. The three constructor
 * arguments are stored unchanged. Each get() pulls a Repository and a Context from the stored
 * providers and sends them to the static fetchNewestCapUsecase. That static method is the single
 * place where the module method is called and its result is null-checked.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragment_v2Module_FetchNewestCapUsecaseFactory implements Factory<FetchNewestCapUsecase> {
  private final NovelFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Provides the Context argument. It is read once per get(), after the repository provider.
   */
  private final Provider<Context> contextProvider;

  public NovelFragment_v2Module_FetchNewestCapUsecaseFactory(NovelFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewestCapUsecase get() {
    // Both inputs are fetched fresh on each call, so nothing carries over between results.
    return fetchNewestCapUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragment_v2Module_FetchNewestCapUsecaseFactory create(
      NovelFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NovelFragment_v2Module_FetchNewestCapUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewestCapUsecase fetchNewestCapUsecase(NovelFragment_v2Module instance,
      Repository repository, Context context) {
    // A null FetchNewestCapUsecase becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchNewestCapUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
