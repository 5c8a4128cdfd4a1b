/*
 * Supplies FetchHiddenDoUsecase objects to Dagger. On each get() it resolves a Repository and a
 * Context from their providers, passes both to HiddenModule.fetchHiddenDoUsecase, and refuses a
 * null result. The static create method and the static helper let callers build the factory or the
 * value without calling the constructor themselves.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiddenModule_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
  private final HiddenModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HiddenModule_FetchHiddenDoUsecaseFactory(
      HiddenModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHiddenDoUsecase get() {
    // Nothing is cached here. Every call asks both providers again, repository first, and then
    // asks the module again, so any reuse of instances depends on those providers.
    return fetchHiddenDoUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HiddenModule_FetchHiddenDoUsecaseFactory create(
      HiddenModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HiddenModule_FetchHiddenDoUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHiddenDoUsecase fetchHiddenDoUsecase(
      HiddenModule module,
      Repository repository,
      Context context) {
    // A null result from the module becomes a NullPointerException carrying this message, so null
    // is never handed to an injection site.
    return Preconditions.checkNotNull(
        module.fetchHiddenDoUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
