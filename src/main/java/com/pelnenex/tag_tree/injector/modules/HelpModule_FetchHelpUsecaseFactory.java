/*
 * Supplies a FetchHelpUsecase by resolving a Repository and a Context from their Providers and
 * passing them to HelpModule.fetchHelpUsecase, which constructs a new use case on each call. A
 * null result is rejected with an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHelpUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_FetchHelpUsecaseFactory implements Factory<FetchHelpUsecase> {
  private final HelpModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HelpModule_FetchHelpUsecaseFactory(HelpModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHelpUsecase get() {
    // The providers are queried on each call, repository before context.
    return fetchHelpUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Only stores the arguments; the providers are not touched until get() runs.
   */
  public static HelpModule_FetchHelpUsecaseFactory create(HelpModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HelpModule_FetchHelpUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHelpUsecase fetchHelpUsecase(
      HelpModule instance, Repository repository, Context c) {
    // A null becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchHelpUsecase(repository, c),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
