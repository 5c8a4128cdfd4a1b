/*
 * Supplies the FetchHomeBookCreateUsecase that HomeBookPresenter receives first. It resolves a
 * Repository and a Context on each get() and passes them to
 * HomeBookModule.fetchMyCreateLoadUsecase. That method builds a new use case per call, and the
 * result is null-checked before being returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class name follows the module method fetchMyCreateLoadUsecase, not the
 * FetchHomeBookCreateUsecase type it produces.
 */
public final class HomeBookModule_FetchMyCreateLoadUsecaseFactory implements Factory<FetchHomeBookCreateUsecase> {
  private final HomeBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeBookModule_FetchMyCreateLoadUsecaseFactory(
      HomeBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeBookCreateUsecase get() {
    // No instance is kept between calls. Each get() fetches fresh dependencies from the providers
    // and produces a new use case.
    return fetchMyCreateLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeBookModule_FetchMyCreateLoadUsecaseFactory create(
      HomeBookModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomeBookModule_FetchMyCreateLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase(
      HomeBookModule module,
      Repository repository,
      Context context) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.fetchMyCreateLoadUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
