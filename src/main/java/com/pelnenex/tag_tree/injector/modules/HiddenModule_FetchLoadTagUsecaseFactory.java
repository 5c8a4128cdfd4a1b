/*
 * Supplies FetchLoadTagUsecase objects to Dagger. On each get() it pulls a Repository and a
 * Context from their providers, then delegates to HiddenModule.fetchLoadTagUsecase. The same
 * static helper can be called directly with ready-made arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiddenModule_FetchLoadTagUsecaseFactory implements Factory<FetchLoadTagUsecase> {
  private final HiddenModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HiddenModule_FetchLoadTagUsecaseFactory(
      HiddenModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLoadTagUsecase get() {
    // Java evaluates arguments left to right, so the repository provider runs before the context
    // provider. The factory keeps no result, so repeated calls ask the module again each time.
    return fetchLoadTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HiddenModule_FetchLoadTagUsecaseFactory create(
      HiddenModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HiddenModule_FetchLoadTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchLoadTagUsecase fetchLoadTagUsecase(
      HiddenModule module,
      Repository repository,
      Context context) {
    // If the module method returns null, Preconditions throws a NullPointerException with this
    // message instead of letting null reach the presenter that needs the use case.
    return Preconditions.checkNotNull(
        module.fetchLoadTagUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
