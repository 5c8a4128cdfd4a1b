/*
 * Supplies FetchUpdateAdavertisingUsecase instances to Dagger by calling
 * AdvertisingModule.fetchUpdateAdavertisingUsecase with a Repository and a Context taken from two
 * providers. The instance get method resolves both dependencies on every call and rejects a null
 * result. The static create and proxy methods let a component build the factory, or call the
 * module directly with values it already holds.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertisingModule_FetchUpdateAdavertisingUsecaseFactory implements Factory<FetchUpdateAdavertisingUsecase> {
  private final AdvertisingModule module;

  /**
   * Asked for a fresh value on every get call, because the factory keeps nothing between calls.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AdvertisingModule_FetchUpdateAdavertisingUsecaseFactory(AdvertisingModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchUpdateAdavertisingUsecase get() {
    // The repository provider is called before the context provider, following argument order. A
    // null usecase makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.fetchUpdateAdavertisingUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdvertisingModule_FetchUpdateAdavertisingUsecaseFactory create(AdvertisingModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AdvertisingModule_FetchUpdateAdavertisingUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link AdvertisingModule#fetchUpdateAdavertisingUsecase(Repository, Context)}. */
  public static FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase(
      AdvertisingModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchUpdateAdavertisingUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
