/*
 * Supplies FetchDrawNewestCapUsecase instances through DrawingFragment_v2Module. get() fetches a
 * Repository and then a Context from its Providers and passes them to the static
 * fetchDrawNewestCapUsecase. That method calls the module's method of the same name and checks the
 * result for null before returning it. Because the module builds with new, repeated get() calls
 * return separate use cases.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragment_v2Module_FetchDrawNewestCapUsecaseFactory implements Factory<FetchDrawNewestCapUsecase> {
  private final DrawingFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawingFragment_v2Module_FetchDrawNewestCapUsecaseFactory(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDrawNewestCapUsecase get() {
    // Fresh values are pulled from both Providers on each call rather than stored in the factory.
    return fetchDrawNewestCapUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawingFragment_v2Module_FetchDrawNewestCapUsecaseFactory create(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Static equivalent of the constructor; the Providers stay uncalled until get().
    return new DrawingFragment_v2Module_FetchDrawNewestCapUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase(
      DrawingFragment_v2Module instance, Repository repository, Context ct) {
    // Can be used directly with an already resolved Repository and Context; a null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchDrawNewestCapUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
