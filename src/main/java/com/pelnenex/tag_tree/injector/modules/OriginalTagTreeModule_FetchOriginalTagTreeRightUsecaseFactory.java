/*
 * Dagger Factory that supplies FetchOriginalTagTreeRightUsecase. The constructor and create() only
 * keep references to the module and the Repository and Context providers. Each get() fetches both
 * values and calls the module's fetchOriginalTagTreeRightUsecase through a static helper. The
 * helper throws a NullPointerException if the module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory implements Factory<FetchOriginalTagTreeRightUsecase> {
  private final OriginalTagTreeModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Provides the Context handed to the right-side use case.
   */
  private final Provider<Context> ctProvider;

  public OriginalTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory(
      OriginalTagTreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalTagTreeRightUsecase get() {
    // Values are pulled anew on every call. The factory keeps no instance between calls.
    return fetchOriginalTagTreeRightUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory create(
      OriginalTagTreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Behaves like the constructor. It is the static entry point callers can use.
    return new OriginalTagTreeModule_FetchOriginalTagTreeRightUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase(
      OriginalTagTreeModule instance, Repository repository, Context context) {
    // Enforces that the module method, which is not marked @Nullable, never returns null.
    return Preconditions.checkNotNull(
        instance.fetchOriginalTagTreeRightUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
