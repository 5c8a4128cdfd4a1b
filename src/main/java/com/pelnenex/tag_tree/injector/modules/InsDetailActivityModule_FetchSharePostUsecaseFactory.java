/*
 * Provides FetchSharePostUsecase to the injector. The constructor records the
 * InsDetailActivityModule and the Repository and Context providers, and get resolves those
 * providers each time before delegating to the module's fetchSharePostUsecase through the static
 * helper.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSharePostUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsDetailActivityModule_FetchSharePostUsecaseFactory implements Factory<FetchSharePostUsecase> {
  private final InsDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public InsDetailActivityModule_FetchSharePostUsecaseFactory(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSharePostUsecase get() {
    // Repository first, then Context. Each get performs both lookups and creates a new use case.
    return fetchSharePostUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static InsDetailActivityModule_FetchSharePostUsecaseFactory create(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new InsDetailActivityModule_FetchSharePostUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchSharePostUsecase fetchSharePostUsecase(InsDetailActivityModule instance,
                                                            Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchSharePostUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
