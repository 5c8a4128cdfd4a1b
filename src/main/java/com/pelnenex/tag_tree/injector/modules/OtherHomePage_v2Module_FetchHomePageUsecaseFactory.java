/*
 * Produces FetchHomePageUsecase objects for Dagger from OtherHomePage_v2Module. get() pulls a
 * Repository and a Context from their providers and routes them through the static method, which
 * refuses a null return from the module.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomePage_v2Module_FetchHomePageUsecaseFactory implements Factory<FetchHomePageUsecase> {
  private final OtherHomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  /**
   * Only stores the module and providers; no dependency is fetched at construction.
   */
  public OtherHomePage_v2Module_FetchHomePageUsecaseFactory(OtherHomePage_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Each call fetches dependencies anew and invokes the module again, keeping no instance itself.
   */
  @Override
  public FetchHomePageUsecase get() {
    return fetchHomePageUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OtherHomePage_v2Module_FetchHomePageUsecaseFactory create(
      OtherHomePage_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OtherHomePage_v2Module_FetchHomePageUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * The module's result passes through a null check that throws a NullPointerException on null.
   */
  public static FetchHomePageUsecase fetchHomePageUsecase(OtherHomePage_v2Module module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(module.fetchHomePageUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
