/*
 * Supplies FetchHiddenDoUsecase for the tag tree screen. It asks the Repository and Context
 * providers for values and passes them to DrawTagTreeModule.fetchHiddenDoUsecase, repeating the
 * lookups and the module call on every get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawTagTreeModule_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
  private final DrawTagTreeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawTagTreeModule_FetchHiddenDoUsecaseFactory(DrawTagTreeModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Takes the repository before the context, then defers to the static helper so there is a single
   * place that checks for null.
   */
  @Override
  public FetchHiddenDoUsecase get() {
    return fetchHiddenDoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Static builder. It keeps the module and both providers without calling them.
   */
  public static DrawTagTreeModule_FetchHiddenDoUsecaseFactory create(DrawTagTreeModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new DrawTagTreeModule_FetchHiddenDoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Accepts ready values instead of providers. A null from the module causes a
   * NullPointerException carrying this message.
   */
  public static FetchHiddenDoUsecase fetchHiddenDoUsecase(DrawTagTreeModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHiddenDoUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
