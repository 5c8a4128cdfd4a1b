/*
 * Dagger Factory that supplies FetchHiddenDoUsecase for the tag-tree graph. It stores the module
 * and the Repository and Context providers. On get() it pulls both values and passes them to the
 * module's fetchHiddenDoUsecase. A null result is refused with a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalTagTreeModule_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
  private final OriginalTagTreeModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context argument to the module method.
   */
  private final Provider<Context> ctProvider;

  public OriginalTagTreeModule_FetchHiddenDoUsecaseFactory(
      OriginalTagTreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHiddenDoUsecase get() {
    // Both providers are queried on each call. Without a scope, every get() yields a separate use
    // case.
    return fetchHiddenDoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalTagTreeModule_FetchHiddenDoUsecaseFactory create(
      OriginalTagTreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Stores the arguments only. It performs no lookup.
    return new OriginalTagTreeModule_FetchHiddenDoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHiddenDoUsecase fetchHiddenDoUsecase(
      OriginalTagTreeModule instance, Repository repository, Context context) {
    // A non-@Nullable @Provides method that returns null fails at this point.
    return Preconditions.checkNotNull(
        instance.fetchHiddenDoUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
