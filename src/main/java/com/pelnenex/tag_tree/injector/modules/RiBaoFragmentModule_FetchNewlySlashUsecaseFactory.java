/*
 * Adapts RiBaoFragmentModule.fetchNewlySlashUsecase to Dagger's Factory interface. The constructor
 * stores the module and the Repository and Context providers. Each get asks both providers for a
 * value and forwards them through the static helper, which invokes the module and refuses a null
 * use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewlySlashUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoFragmentModule_FetchNewlySlashUsecaseFactory implements Factory<FetchNewlySlashUsecase> {
  private final RiBaoFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoFragmentModule_FetchNewlySlashUsecaseFactory(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewlySlashUsecase get() {
    // The providers are queried again on every get, so the new use case sees whatever instances
    // the Repository and Context bindings hand out at that moment.
    return fetchNewlySlashUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  /**
   * The static create takes the same three arguments as the constructor and only forwards them.
   */
  public static RiBaoFragmentModule_FetchNewlySlashUsecaseFactory create(
      RiBaoFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RiBaoFragmentModule_FetchNewlySlashUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewlySlashUsecase fetchNewlySlashUsecase(RiBaoFragmentModule module,
      Repository repository, Context context) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.fetchNewlySlashUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
