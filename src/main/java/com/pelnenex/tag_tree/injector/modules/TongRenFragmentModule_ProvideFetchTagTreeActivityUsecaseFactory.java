/*
 * Supplies a FetchTagTreeActivityUsecase through TongRenFragmentModule, with the same shape as the
 * TagTreeActivityModule factory but bound to this module's method. Construction stores the module
 * and the Repository and Context providers. get() resolves both providers and calls
 * provideFetchTagTreeActivityUsecase, and the static helper checks the result for null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory implements Factory<FetchTagTreeActivityUsecase> {
  private final TongRenFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory(
      TongRenFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchTagTreeActivityUsecase get() {
    // The repository is resolved before the context. Each call produces a separate use case,
    // because the module method constructs one with new.
    return provideFetchTagTreeActivityUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory create(
      TongRenFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TongRenFragmentModule_ProvideFetchTagTreeActivityUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchTagTreeActivityUsecase provideFetchTagTreeActivityUsecase(
      TongRenFragmentModule module, Repository repository, Context context) {
    // Throws NullPointerException with the message below if the module returns null; otherwise it
    // returns the module's use case unchanged.
    return Preconditions.checkNotNull(module.provideFetchTagTreeActivityUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
