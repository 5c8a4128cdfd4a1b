/*
 * Lets the dependency graph build FetchTongRenBgUsecase through NovelFragment_v2Module. The
 * constructor stores the module along with providers for a Repository and a Context. get() asks
 * the repository provider first, then the context provider, and passes both values to the static
 * fetchTongRenBgUsecase. That static method calls the module and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragment_v2Module_FetchTongRenBgUsecaseFactory implements Factory<FetchTongRenBgUsecase> {
  private final NovelFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Queried for a Context on every get() call, after the repository provider has been read.
   */
  private final Provider<Context> contextProvider;

  public NovelFragment_v2Module_FetchTongRenBgUsecaseFactory(NovelFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchTongRenBgUsecase get() {
    // No value is held between calls. Every call reaches the module with whatever the providers
    // return at that moment.
    return fetchTongRenBgUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragment_v2Module_FetchTongRenBgUsecaseFactory create(
      NovelFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NovelFragment_v2Module_FetchTongRenBgUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchTongRenBgUsecase fetchTongRenBgUsecase(NovelFragment_v2Module instance,
      Repository repository, Context context) {
    // If the module method returns null, this throws NullPointerException with the given message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.fetchTongRenBgUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
