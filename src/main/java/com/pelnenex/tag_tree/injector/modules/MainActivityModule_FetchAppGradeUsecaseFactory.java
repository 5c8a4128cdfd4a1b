/*
 * Supplies FetchAppGradeUsecase through MainActivityModule: every get() draws a Repository and a
 * Context from the factory's providers and calls the module's fetchAppGradeUsecase, rejecting a
 * null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_FetchAppGradeUsecaseFactory implements Factory<FetchAppGradeUsecase> {
  private final MainActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MainActivityModule_FetchAppGradeUsecaseFactory(MainActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAppGradeUsecase get() {
    // Both providers are queried on each call, so every result is a new use case. The Repository
    // and Context inside it may still be shared if their providers are scoped.
    return fetchAppGradeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MainActivityModule_FetchAppGradeUsecaseFactory create(MainActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new MainActivityModule_FetchAppGradeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchAppGradeUsecase fetchAppGradeUsecase(MainActivityModule module,
      Repository repository, Context ct) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.fetchAppGradeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
