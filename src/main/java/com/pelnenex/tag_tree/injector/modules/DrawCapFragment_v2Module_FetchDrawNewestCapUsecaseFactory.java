/*
 * Supplies FetchDrawNewestCapUsecase objects through
 * DrawCapFragment_v2Module.fetchDrawNewestCapUsecase, giving it a Repository and a Context read
 * from two providers. Construction via create or the constructor only stores references, and each
 * get call resolves both providers and goes through the static helper. Because the module method
 * uses new, successive get calls return distinct use case objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCapFragment_v2Module_FetchDrawNewestCapUsecaseFactory implements Factory<FetchDrawNewestCapUsecase> {
  private final DrawCapFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawCapFragment_v2Module_FetchDrawNewestCapUsecaseFactory(
      DrawCapFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDrawNewestCapUsecase get() {
    // The repository provider is called before the context provider because of left-to-right
    // argument evaluation, and both are called again on every get.
    return fetchDrawNewestCapUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawCapFragment_v2Module_FetchDrawNewestCapUsecaseFactory create(
      DrawCapFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawCapFragment_v2Module_FetchDrawNewestCapUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase(
      DrawCapFragment_v2Module instance, Repository repository, Context context) {
    // The module always constructs a use case, so this null check passes on that path, while a
    // null would throw NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.fetchDrawNewestCapUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
