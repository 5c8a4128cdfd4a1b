/*
 * Produces FetchDarftDoneUsecase instances for Dagger through DarftPublishModule's
 * fetchDarftUsecase method. Each get() resolves a Repository and a Context from the stored
 * providers, then calls that method through a static proxy that rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDoneUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarftPublishModule_FetchDarftUsecaseFactory
    implements Factory<FetchDarftDoneUsecase> {
  private final DarftPublishModule module;

  /**
   * Queried anew on every get() call rather than at construction time.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DarftPublishModule_FetchDarftUsecaseFactory(
      DarftPublishModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDoneUsecase get() {
    // Repository is resolved before Context, matching the module method's parameter order.
    return fetchDarftUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DarftPublishModule_FetchDarftUsecaseFactory create(
      DarftPublishModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DarftPublishModule_FetchDarftUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link DarftPublishModule#fetchDarftUsecase(Repository, Context)}. */
  public static FetchDarftDoneUsecase fetchDarftUsecase(
      DarftPublishModule instance, Repository repository, Context ct) {
    // A null return from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchDarftUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
