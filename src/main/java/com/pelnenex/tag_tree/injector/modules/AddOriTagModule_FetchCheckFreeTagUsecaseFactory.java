/*
 * Gives Dagger a FetchCheckFreeTagUsecase by resolving a Repository and a Context from the stored
 * providers and passing them to AddOriTagModule.fetchCheckFreeTagUsecase. The static helper wraps
 * that module call in a null check, so a module that returns null fails here with a
 * NullPointerException carrying the stated message instead of injecting null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddOriTagModule_FetchCheckFreeTagUsecaseFactory implements Factory<FetchCheckFreeTagUsecase> {
  private final AddOriTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddOriTagModule_FetchCheckFreeTagUsecaseFactory(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Providers are resolved anew on every call, repository before context, so any scoping comes
   * only from what those providers and the module do.
   */
  @Override
  public FetchCheckFreeTagUsecase get() {
    return fetchCheckFreeTagUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddOriTagModule_FetchCheckFreeTagUsecaseFactory create(AddOriTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AddOriTagModule_FetchCheckFreeTagUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(AddOriTagModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(
        module.fetchCheckFreeTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
