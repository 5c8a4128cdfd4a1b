/*
 * Produces a FetchHomePageUsecase by pulling a Repository and a Context from providers and passing
 * them to HomePage_v2Module.fetchHomePageUsecase. get() resolves the inputs, and the static method
 * makes the module call and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchHomePageUsecaseFactory implements Factory<FetchHomePageUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchHomePageUsecaseFactory(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Nothing is cached here; each call resolves the repository, then the context, and asks the
   * module again.
   */
  @Override
  public FetchHomePageUsecase get() {
    return fetchHomePageUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchHomePageUsecaseFactory create(
      HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchHomePageUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Usable without providers when the repository and context are already in hand; a null return
   * from the module throws NullPointerException.
   */
  public static FetchHomePageUsecase fetchHomePageUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHomePageUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
