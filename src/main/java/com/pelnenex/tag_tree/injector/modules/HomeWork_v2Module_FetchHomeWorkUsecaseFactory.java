/*
 * Produces a FetchHomeWorkUsecase from HomeWork_v2Module. The Repository and Context are drawn
 * from providers on every get and passed to the module's fetchHomeWorkUsecase method. The result
 * is checked for null before it is returned. This factory feeds the presenter factory below, which
 * needs one of these per presenter it builds.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeWork_v2Module_FetchHomeWorkUsecaseFactory implements Factory<FetchHomeWorkUsecase> {
  private final HomeWork_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeWork_v2Module_FetchHomeWorkUsecaseFactory(HomeWork_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Each call re-queries both providers and re-invokes the module, so instances are only shared if
   * the bindings behind the providers share them.
   */
  @Override
  public FetchHomeWorkUsecase get() {  
    return fetchHomeWorkUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeWork_v2Module_FetchHomeWorkUsecaseFactory create(HomeWork_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeWork_v2Module_FetchHomeWorkUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static form of the same construction. A null module result causes checkNotNull to throw a
   * NullPointerException instead of returning.
   */
  public static FetchHomeWorkUsecase fetchHomeWorkUsecase(HomeWork_v2Module instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHomeWorkUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
