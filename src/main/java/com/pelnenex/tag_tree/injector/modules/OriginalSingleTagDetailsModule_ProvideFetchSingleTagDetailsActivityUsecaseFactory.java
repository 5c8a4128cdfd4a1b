/*
 * Dagger Factory that supplies FetchSingleTagDetailsActivityUsecase. It keeps the module and
 * providers for Repository and Context. get() reads both providers and calls the module's
 * provideFetchSingleTagDetailsActivityUsecase through a static helper. The helper rejects a null
 * result with Preconditions.checkNotNull.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSingleTagDetailsModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory implements Factory<FetchSingleTagDetailsActivityUsecase> {
  private final OriginalSingleTagDetailsModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Provides the Context argument. The module method receives it as context.
   */
  private final Provider<Context> ctProvider;

  public OriginalSingleTagDetailsModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory(
      OriginalSingleTagDetailsModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSingleTagDetailsActivityUsecase get() {
    // Nothing is cached. Each call produces a new use case from whatever the two providers return
    // at that moment.
    return provideFetchSingleTagDetailsActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSingleTagDetailsModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory create(
      OriginalSingleTagDetailsModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Equivalent to calling the constructor. The module instance decides which provider method
    // runs.
    return new OriginalSingleTagDetailsModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchSingleTagDetailsActivityUsecase provideFetchSingleTagDetailsActivityUsecase(
      OriginalSingleTagDetailsModule instance, Repository repository, Context context) {
    // If the module method returned null, this throws a NullPointerException with the message
    // below rather than passing null on.
    return Preconditions.checkNotNull(
        instance.provideFetchSingleTagDetailsActivityUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
