/*
 * Yields a FetchHomeWorkUsecase: get() reads a Repository and a Context from the stored providers
 * and forwards them with the module to the static builder. That builder calls
 * HomePage_v2Module.fetchHomeWorkUsecase and refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchHomeWorkUsecaseFactory implements Factory<FetchHomeWorkUsecase> {
  /**
   * Module whose fetchHomeWorkUsecase method builds the value, kept for the factory's lifetime and
   * reused on every get().
   */
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchHomeWorkUsecaseFactory(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeWorkUsecase get() {
    return fetchHomeWorkUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchHomeWorkUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchHomeWorkUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null from the module into a NullPointerException carrying
   * the message below.
   */
  public static FetchHomeWorkUsecase fetchHomeWorkUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHomeWorkUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
