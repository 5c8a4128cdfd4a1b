/*
 * Produces FetchDelDarftUsecase instances for Dagger through DarftFragmentModule. Each get()
 * resolves a Repository and a Context from the stored providers and passes them to the module
 * method through a static proxy that refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelDarftUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarftFragmentModule_FetchDelDarftUsecaseFactory
    implements Factory<FetchDelDarftUsecase> {
  private final DarftFragmentModule module;

  /**
   * Stored at construction time; each get() queries it again rather than reusing an earlier
   * result.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DarftFragmentModule_FetchDelDarftUsecaseFactory(
      DarftFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDelDarftUsecase get() {
    // Repository is fetched before Context, in the same order the module method declares its
    // parameters.
    return fetchDelDarftUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DarftFragmentModule_FetchDelDarftUsecaseFactory create(
      DarftFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DarftFragmentModule_FetchDelDarftUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link DarftFragmentModule#fetchDelDarftUsecase(Repository, Context)}. */
  public static FetchDelDarftUsecase fetchDelDarftUsecase(
      DarftFragmentModule instance, Repository repository, Context ct) {
    // A null return from the module method raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchDelDarftUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
