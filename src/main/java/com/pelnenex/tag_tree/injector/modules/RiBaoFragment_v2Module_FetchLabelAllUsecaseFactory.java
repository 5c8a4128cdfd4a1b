/*
 * Supplies FetchLabelAllUsecase objects by feeding a Repository and a Context into
 * RiBaoFragment_v2Module.fetchLabelAllUsecase. Dependencies arrive as providers through the
 * constructor or create(), and get() resolves them on each call. The static proxy skips the
 * providers for callers that already hold the module and the arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RiBaoFragment_v2Module} that returns a new or already-created {@link
 * FetchLabelAllUsecase}.
 */
public final class RiBaoFragment_v2Module_FetchLabelAllUsecaseFactory
    implements Factory<FetchLabelAllUsecase> {
  private final RiBaoFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public RiBaoFragment_v2Module_FetchLabelAllUsecaseFactory(
      RiBaoFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLabelAllUsecase get() {
    // Each call fetches fresh values from both providers and keeps no result. The repository is
    // fetched first, because Java evaluates arguments left to right. If the module returns null,
    // checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.fetchLabelAllUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiBaoFragment_v2Module_FetchLabelAllUsecaseFactory create(
      RiBaoFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new RiBaoFragment_v2Module_FetchLabelAllUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link RiBaoFragment_v2Module#fetchLabelAllUsecase(Repository, Context)}.
   */
  public static FetchLabelAllUsecase fetchLabelAllUsecase(
      RiBaoFragment_v2Module instance,
      Repository repository,
      Context ct) {
    // Performs the same null check as get() on arguments supplied by the caller rather than by
    // providers.
    return Preconditions.checkNotNull(
        instance.fetchLabelAllUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
