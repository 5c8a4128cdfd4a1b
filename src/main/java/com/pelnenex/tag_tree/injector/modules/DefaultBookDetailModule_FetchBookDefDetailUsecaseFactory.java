/*
 * Supplies FetchBookDefDetailUsecase objects by handing a Repository and a Context, pulled from
 * two providers, to DefaultBookDetailModule.fetchBookDefDetailUsecase. A caller builds the factory
 * with create or the constructor, and each later get call resolves both providers again and routes
 * them through the static helper to the module method. The factory keeps no result between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultBookDetailModule_FetchBookDefDetailUsecaseFactory implements Factory<FetchBookDefDetailUsecase> {
  private final DefaultBookDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DefaultBookDetailModule_FetchBookDefDetailUsecaseFactory(DefaultBookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBookDefDetailUsecase get() {
    // Java evaluates arguments left to right, so on every call the repository provider is asked
    // before the context provider.
    return fetchBookDefDetailUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DefaultBookDetailModule_FetchBookDefDetailUsecaseFactory create(
      DefaultBookDetailModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DefaultBookDetailModule_FetchBookDefDetailUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBookDefDetailUsecase fetchBookDefDetailUsecase(DefaultBookDetailModule instance,
      Repository repository, Context context) {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned to the caller.
    return Preconditions.checkNotNull(instance.fetchBookDefDetailUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
