/*
 * Produces a FetchMoreSearhDetailUsecase for Dagger. get() obtains a Repository and a Context from
 * the providers stored at construction and forwards them to the static
 * fetchMoreSearhDetailUsecase. That method calls the matching module method and rejects a null
 * result. create builds the factory, and the type name keeps the module's spelling so each factory
 * matches its method.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSearchActivityModule_FetchMoreSearhDetailUsecaseFactory implements Factory<FetchMoreSearhDetailUsecase> {
  private final OriginalSearchActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalSearchActivityModule_FetchMoreSearhDetailUsecaseFactory(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMoreSearhDetailUsecase get() {
    // Dependencies are fetched again on every call, and a fresh use case is built each time
    // because this factory holds no instance.
    return fetchMoreSearhDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSearchActivityModule_FetchMoreSearhDetailUsecaseFactory create(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalSearchActivityModule_FetchMoreSearhDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(
      OriginalSearchActivityModule instance, Repository repository, Context ct) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // yields null.
    return Preconditions.checkNotNull(instance.fetchMoreSearhDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
