/*
 * Produces FetchWorkEditUsecase instances for Dagger through DarftPublishModule. Each get()
 * resolves a Repository and a Context from the stored providers and passes them to the module
 * method through a static proxy that refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarftPublishModule_FetchWorkEditUsecaseFactory
    implements Factory<FetchWorkEditUsecase> {
  private final DarftPublishModule module;

  /**
   * Stored at construction time; every get() queries it again.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DarftPublishModule_FetchWorkEditUsecaseFactory(
      DarftPublishModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchWorkEditUsecase get() {
    // Repository is resolved before Context, the same order as the module method's parameters.
    return fetchWorkEditUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DarftPublishModule_FetchWorkEditUsecaseFactory create(
      DarftPublishModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new DarftPublishModule_FetchWorkEditUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link DarftPublishModule#fetchWorkEditUsecase(Repository, Context)}. */
  public static FetchWorkEditUsecase fetchWorkEditUsecase(
      DarftPublishModule instance, Repository repository, Context ct) {
    // A null return from the module method raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchWorkEditUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
