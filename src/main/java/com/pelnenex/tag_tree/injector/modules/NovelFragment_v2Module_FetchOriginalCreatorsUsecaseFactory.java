/*
 * Exposes NovelFragment_v2Module.fetchOriginalCreatorsUsecase as a Factory of
 * FetchOriginalCreatorsUsecase. Construction only stores the module and two providers. Each get()
 * obtains a Repository and a Context from them and forwards both to the static
 * fetchOriginalCreatorsUsecase. That static method calls the module method and guards against a
 * null result, and it can be used alone when both values are already available.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragment_v2Module_FetchOriginalCreatorsUsecaseFactory implements Factory<FetchOriginalCreatorsUsecase> {
  private final NovelFragment_v2Module module;

  /**
   * Provides the Repository argument. Its get() runs before the context provider's on every call.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NovelFragment_v2Module_FetchOriginalCreatorsUsecaseFactory(NovelFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchOriginalCreatorsUsecase get() {
    // Nothing is memoized, so each call goes through both providers and the module again.
    return fetchOriginalCreatorsUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragment_v2Module_FetchOriginalCreatorsUsecaseFactory create(
      NovelFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NovelFragment_v2Module_FetchOriginalCreatorsUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase(
      NovelFragment_v2Module instance, Repository repository, Context context) {
    // Throws NullPointerException with this message if the module method yields null.
    return Preconditions.checkNotNull(instance.fetchOriginalCreatorsUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
