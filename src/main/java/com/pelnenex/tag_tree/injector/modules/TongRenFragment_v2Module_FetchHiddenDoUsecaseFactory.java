/*
 * Gives Dagger a FetchHiddenDoUsecase for the v2 TongRen fragment. It stores the module with
 * Repository and Context providers and resolves them on each get(). It passes them to
 * TongRenFragment_v2Module.fetchHiddenDoUsecase, and the static helper rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TongRenFragment_v2Module_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
  private final TongRenFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TongRenFragment_v2Module_FetchHiddenDoUsecaseFactory(TongRenFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchHiddenDoUsecase get() {
    // The repository provider is called before the context provider. Each call yields a new use
    // case because the module method uses new.
    return fetchHiddenDoUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TongRenFragment_v2Module_FetchHiddenDoUsecaseFactory create(
      TongRenFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TongRenFragment_v2Module_FetchHiddenDoUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchHiddenDoUsecase fetchHiddenDoUsecase(TongRenFragment_v2Module module,
      Repository repository, Context context) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(module.fetchHiddenDoUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
