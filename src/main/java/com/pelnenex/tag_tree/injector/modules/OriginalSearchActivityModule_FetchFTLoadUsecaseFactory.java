/*
 * Lets Dagger obtain a FetchFTLoadUsecase. Each get() call resolves a Repository and a Context
 * from their providers and forwards them, with the module, to the static fetchFTLoadUsecase, which
 * delegates to the module's method of the same name. create wires the module and both providers
 * into a new factory.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSearchActivityModule_FetchFTLoadUsecaseFactory implements Factory<FetchFTLoadUsecase> {
  private final OriginalSearchActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalSearchActivityModule_FetchFTLoadUsecaseFactory(OriginalSearchActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFTLoadUsecase get() {
    // No instance is kept, so two calls to get() return two distinct use cases, each built from
    // what the providers return at that moment.
    return fetchFTLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSearchActivityModule_FetchFTLoadUsecaseFactory create(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalSearchActivityModule_FetchFTLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFTLoadUsecase fetchFTLoadUsecase(OriginalSearchActivityModule instance,
      Repository repository, Context ct) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.fetchFTLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
