/*
 * Supplies FetchOriginalHotFragmentUsecase to Dagger by delegating to OriginalHotFragmentModule.
 * The factory holds the module and Providers for Repository and Context. Each get() resolves both
 * Providers and passes them to the static fetchOriginalHotFragmentUsecase method, which calls the
 * module and converts a null result into a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalHotFragmentModule_FetchOriginalHotFragmentUsecaseFactory implements Factory<FetchOriginalHotFragmentUsecase> {
  private final OriginalHotFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalHotFragmentModule_FetchOriginalHotFragmentUsecaseFactory(
      OriginalHotFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalHotFragmentUsecase get() {
    // Both Providers are resolved on every call, Repository before Context, and the module builds
    // a new use case each time.
    return fetchOriginalHotFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalHotFragmentModule_FetchOriginalHotFragmentUsecaseFactory create(
      OriginalHotFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalHotFragmentModule_FetchOriginalHotFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static entry point for callers that already hold a Repository and a Context and need no
   * Provider.
   */
  public static FetchOriginalHotFragmentUsecase fetchOriginalHotFragmentUsecase(
      OriginalHotFragmentModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchOriginalHotFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
