/*
 * Produces FetchDarftUsecase instances for Dagger through DarftFragmentModule. Each get() resolves
 * a Repository and a Context from the stored providers and calls the module method via a static
 * proxy that refuses null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarftFragmentModule_FetchDarftUsecaseFactory
    implements Factory<FetchDarftUsecase> {
  private final DarftFragmentModule module;

  /**
   * Stored at construction time and queried on every get() call, never earlier.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DarftFragmentModule_FetchDarftUsecaseFactory(
      DarftFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftUsecase get() {
    // Repository is resolved before Context, matching the module method's parameter order.
    return fetchDarftUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DarftFragmentModule_FetchDarftUsecaseFactory create(
      DarftFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DarftFragmentModule_FetchDarftUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link DarftFragmentModule#fetchDarftUsecase(Repository, Context)}. */
  public static FetchDarftUsecase fetchDarftUsecase(
      DarftFragmentModule instance, Repository repository, Context ct) {
    // A null return from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchDarftUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
