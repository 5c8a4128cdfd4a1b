/*
 * Supplies FetchDelBookUsecase objects by passing a Repository and a Context, taken from two
 * providers, to DefaultBookDetailModule.fetchBookDelUsecase. The constructor only stores the
 * module and the providers, and nothing is resolved until get runs. Every get call then queries
 * both providers afresh and forwards through the static helper, which enforces a non-null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultBookDetailModule_FetchBookDelUsecaseFactory implements Factory<FetchDelBookUsecase> {
  private final DefaultBookDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DefaultBookDetailModule_FetchBookDelUsecaseFactory(DefaultBookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchDelBookUsecase get() {
    // The repository is obtained before the context because arguments are evaluated left to right,
    // and neither is reused from an earlier call.
    return fetchBookDelUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DefaultBookDetailModule_FetchBookDelUsecaseFactory create(
      DefaultBookDetailModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DefaultBookDetailModule_FetchBookDelUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchDelBookUsecase fetchBookDelUsecase(DefaultBookDetailModule instance,
      Repository repository, Context context) {
    // If the module returns null, the check throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchBookDelUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
