/*
 * Supplies FetchOriginalTagTreeUsecase instances through DrawingFragment_v2Module. The factory
 * keeps the module and two Providers; get() asks them for a Repository and a Context and passes
 * both to the static fetchOriginalTagTreeUsecase. That method has the module build the use case
 * and checks the result for null. Since the module uses new, each get() returns a distinct object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragment_v2Module_FetchOriginalTagTreeUsecaseFactory implements Factory<FetchOriginalTagTreeUsecase> {
  private final DrawingFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawingFragment_v2Module_FetchOriginalTagTreeUsecaseFactory(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalTagTreeUsecase get() {
    // Arguments are evaluated left to right, so a failure in the Repository Provider prevents the
    // Context Provider from being called.
    return fetchOriginalTagTreeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawingFragment_v2Module_FetchOriginalTagTreeUsecaseFactory create(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Only stores its arguments; the Providers are first used in get().
    return new DrawingFragment_v2Module_FetchOriginalTagTreeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase(
      DrawingFragment_v2Module instance, Repository repository, Context ct) {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(instance.fetchOriginalTagTreeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
