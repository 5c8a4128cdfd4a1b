/*
 * Produces a FetchHomeLogWorkUsecase for the HomeWork_v2 graph. It stores the module and lazy
 * providers for Repository and Context. Each get resolves both and forwards them to
 * HomeWork_v2Module.fetchHomeLogWorkUsecase. Because nothing is cached, two get calls make two
 * module calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeWork_v2Module_FetchHomeLogWorkUsecaseFactory implements Factory<FetchHomeLogWorkUsecase> {
  private final HomeWork_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeWork_v2Module_FetchHomeLogWorkUsecaseFactory(HomeWork_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Provider values are fetched here, not in the constructor, so each request reflects whatever
   * the Repository and Context bindings yield at call time.
   */
  @Override
  public FetchHomeLogWorkUsecase get() {  
    return fetchHomeLogWorkUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeWork_v2Module_FetchHomeLogWorkUsecaseFactory create(HomeWork_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeWork_v2Module_FetchHomeLogWorkUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Shared by get and by any caller holding concrete values. It throws a NullPointerException with
   * the given message if the module returns null.
   */
  public static FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase(HomeWork_v2Module instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHomeLogWorkUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
