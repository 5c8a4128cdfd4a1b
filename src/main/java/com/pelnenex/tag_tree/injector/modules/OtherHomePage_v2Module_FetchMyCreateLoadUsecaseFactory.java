/*
 * Provides FetchHomeBookCreateUsecase objects, bound here under the module method
 * fetchMyCreateLoadUsecase, from OtherHomePage_v2Module. get() reads a Repository and a Context
 * from providers and routes them through the static method, which rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherHomePage_v2Module_FetchMyCreateLoadUsecaseFactory implements Factory<FetchHomeBookCreateUsecase> {
  private final OtherHomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  /**
   * Stores references only; providers are read lazily in get().
   */
  public OtherHomePage_v2Module_FetchMyCreateLoadUsecaseFactory(OtherHomePage_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * The bound type is FetchHomeBookCreateUsecase even though the method names speak of a
   * create-load use case.
   */
  @Override
  public FetchHomeBookCreateUsecase get() {
    return fetchMyCreateLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OtherHomePage_v2Module_FetchMyCreateLoadUsecaseFactory create(
      OtherHomePage_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OtherHomePage_v2Module_FetchMyCreateLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * A null from the module method turns into a NullPointerException with the message below.
   */
  public static FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase(OtherHomePage_v2Module module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(module.fetchMyCreateLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
