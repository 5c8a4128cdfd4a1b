/*
 * Produces the FetchOriginalSearchActivityUsecase that the search presenter receives first among
 * its constructor arguments. Each get() call resolves a Repository and a Context from their
 * providers and sends them, with the module, through the static
 * fetchOriginalSearchActivityUsecase. That method delegates to the module and checks the result
 * for null. create ties the module and both providers into a new factory.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory implements Factory<FetchOriginalSearchActivityUsecase> {
  private final OriginalSearchActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalSearchActivityUsecase get() {
    // No caching takes place, so every call returns a distinct use case built from the providers'
    // current results.
    return fetchOriginalSearchActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory create(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase(
      OriginalSearchActivityModule instance, Repository repository, Context ct) {
    // If the module returned null, checkNotNull would throw a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.fetchOriginalSearchActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
