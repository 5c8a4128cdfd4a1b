/*
 * Connects NovelFragment_v2Module.fetchOriginalTagTreeUsecase to the Factory interface. The fields
 * hold the module and providers for the Repository and Context the module method needs. get()
 * resolves both providers in that order and delegates to the static fetchOriginalTagTreeUsecase.
 * That static method performs the module call and the null check, and create returns a new factory
 * over the same three arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragment_v2Module_FetchOriginalTagTreeUsecaseFactory implements Factory<FetchOriginalTagTreeUsecase> {
  private final NovelFragment_v2Module module;

  /**
   * Queried for a Repository on every get() call. The factory never stores the value it returns.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NovelFragment_v2Module_FetchOriginalTagTreeUsecaseFactory(NovelFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchOriginalTagTreeUsecase get() {
    // Each call repeats the full path of both providers, the module method and the null check.
    return fetchOriginalTagTreeUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragment_v2Module_FetchOriginalTagTreeUsecaseFactory create(
      NovelFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NovelFragment_v2Module_FetchOriginalTagTreeUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase(
      NovelFragment_v2Module instance, Repository repository, Context context) {
    // A null FetchOriginalTagTreeUsecase from the module ends in NullPointerException with this
    // text.
    return Preconditions.checkNotNull(instance.fetchOriginalTagTreeUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
