/*
 * Factory that supplies FetchUpgradeControlUsecase by pulling a Repository and a Context from its
 * providers and handing them to AboutModule.fetchUpgradeControlUsecase. It holds no cached
 * instance, so every get() calls the module again.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_FetchUpgradeControlUsecaseFactory implements Factory<FetchUpgradeControlUsecase> {
  private final AboutModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AboutModule_FetchUpgradeControlUsecaseFactory(
      AboutModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchUpgradeControlUsecase get() {
    // Each call reads both providers, so if they are unscoped the use case may also receive a new
    // repository or context.
    return fetchUpgradeControlUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AboutModule_FetchUpgradeControlUsecaseFactory create(
      AboutModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AboutModule_FetchUpgradeControlUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static entry point for callers that already hold the arguments; it skips the providers but
   * keeps the null check.
   */
  public static FetchUpgradeControlUsecase fetchUpgradeControlUsecase(AboutModule instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchUpgradeControlUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
