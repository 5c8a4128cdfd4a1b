/*
 * Creates FetchHomeLogWorkUsecase instances on request. get() reads a Repository and a Context
 * from the two providers and forwards them, with the stored module, to
 * HomePageModule.fetchHomeLogWorkUsecase through the static helper. That helper refuses a null
 * return.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageModule_FetchHomeLogWorkUsecaseFactory implements Factory<FetchHomeLogWorkUsecase> {
  /**
   * The module instance whose fetchHomeLogWorkUsecase method actually constructs the use case.
   */
  private final HomePageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePageModule_FetchHomeLogWorkUsecaseFactory(HomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeLogWorkUsecase get() {
    // The providers are consulted at call time, so constructing this factory does not itself need
    // a Repository or Context.
    return fetchHomeLogWorkUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePageModule_FetchHomeLogWorkUsecaseFactory create(HomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePageModule_FetchHomeLogWorkUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase(HomePageModule instance,
      Repository repository, Context context) {
    // Turns a null from the module into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.fetchHomeLogWorkUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
