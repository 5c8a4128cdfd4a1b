/*
 * Supplies FetchMoveBookUsecase objects from DefaultBookDetailModule.fetchMoveBookUsecase, feeding
 * it a Repository and a Context drawn from the stored providers. The object is built through
 * create or the constructor, which only keeps references, and each get call resolves both
 * providers anew and goes through the static helper. No instance is cached here, so any sharing
 * depends on the providers and the module.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoveBookUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultBookDetailModule_FetchMoveBookUsecaseFactory implements Factory<FetchMoveBookUsecase> {
  private final DefaultBookDetailModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DefaultBookDetailModule_FetchMoveBookUsecaseFactory(DefaultBookDetailModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMoveBookUsecase get() {
    // Both providers are called on every get, repository first and then context, because arguments
    // are evaluated left to right.
    return fetchMoveBookUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DefaultBookDetailModule_FetchMoveBookUsecaseFactory create(
      DefaultBookDetailModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DefaultBookDetailModule_FetchMoveBookUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchMoveBookUsecase fetchMoveBookUsecase(DefaultBookDetailModule instance,
      Repository repository, Context context) {
    // A null from the module is rejected here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.fetchMoveBookUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
