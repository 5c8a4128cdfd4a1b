/*
 * Exposes TotalPrivateModule.fetchMineFragmentUsecase as a Dagger Factory for
 * FetchMineFragmentUsecase. The fields hold the module together with providers for its two inputs.
 * Each get() resolves a Repository and a Context and forwards them to the static helper, which
 * calls the module and refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalPrivateModule_FetchMineFragmentUsecaseFactory implements Factory<FetchMineFragmentUsecase> {
  private final TotalPrivateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TotalPrivateModule_FetchMineFragmentUsecaseFactory(
      TotalPrivateModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new instance, because the factory keeps no reference to earlier results.
   */
  @Override
  public FetchMineFragmentUsecase get() {
    return fetchMineFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TotalPrivateModule_FetchMineFragmentUsecaseFactory create(
      TotalPrivateModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TotalPrivateModule_FetchMineFragmentUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Any component code can call this static form directly with already-resolved arguments. A null
   * returned by the module method becomes a NullPointerException instead of being injected.
   */
  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(
      TotalPrivateModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchMineFragmentUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
