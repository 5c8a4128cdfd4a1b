/*
 * Supplies FetchUpgradeControlUsecase through MainActivityModule: each get() pulls a Repository
 * and a Context from the stored providers and calls the module's fetchUpgradeControlUsecase,
 * rejecting a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_FetchUpgradeControlUsecaseFactory implements Factory<FetchUpgradeControlUsecase> {
  /**
   * The module holds the construction logic, and this factory only forwards arguments to it.
   */
  private final MainActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MainActivityModule_FetchUpgradeControlUsecaseFactory(MainActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchUpgradeControlUsecase get() {
    // Arguments are fetched Repository first, then Context, matching the module method's
    // parameters; no instance is kept.
    return fetchUpgradeControlUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MainActivityModule_FetchUpgradeControlUsecaseFactory create(
      MainActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new MainActivityModule_FetchUpgradeControlUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchUpgradeControlUsecase fetchUpgradeControlUsecase(MainActivityModule module,
      Repository repository, Context ct) {
    // A null return throws NullPointerException with this message rather than passing null on to
    // whatever depends on this use case.
    return Preconditions.checkNotNull(module.fetchUpgradeControlUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
