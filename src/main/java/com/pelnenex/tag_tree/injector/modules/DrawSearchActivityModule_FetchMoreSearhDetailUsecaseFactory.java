/*
 * Wraps DrawSearchActivityModule's fetchMoreSearhDetailUsecase method as a Factory producing
 * FetchMoreSearhDetailUsecase. The module reference and the Repository and Context providers are
 * set once in the constructor. Every get() pulls fresh values from both providers and delegates to
 * the static helper, which calls the module and checks for null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawSearchActivityModule_FetchMoreSearhDetailUsecaseFactory implements
    Factory<FetchMoreSearhDetailUsecase> {

  private final DrawSearchActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> contextProvider;

  public DrawSearchActivityModule_FetchMoreSearhDetailUsecaseFactory(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMoreSearhDetailUsecase get() {
    // If either provider throws, the module method is never called.
    return fetchMoreSearhDetailUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawSearchActivityModule_FetchMoreSearhDetailUsecaseFactory create(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawSearchActivityModule_FetchMoreSearhDetailUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(
      DrawSearchActivityModule instance, Repository repository, Context context) {
    // Turns a null from the module into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.fetchMoreSearhDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
