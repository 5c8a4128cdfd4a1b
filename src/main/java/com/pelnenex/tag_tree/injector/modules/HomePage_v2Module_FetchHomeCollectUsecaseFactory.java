/*
 * Supplies a FetchHomeCollectUsecase to the dependency graph. The factory keeps the module and two
 * providers. Each get() resolves the Repository and the Context and passes them to
 * HomePage_v2Module.fetchHomeCollectUsecase, which constructs the use case. The static helper
 * fails on a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePage_v2Module_FetchHomeCollectUsecaseFactory implements Factory<FetchHomeCollectUsecase> {
  private final HomePage_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePage_v2Module_FetchHomeCollectUsecaseFactory(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeCollectUsecase get() {
    // Both providers are resolved fresh every time, so a new use case is produced per call unless
    // the providers themselves reuse instances.
    return fetchHomeCollectUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePage_v2Module_FetchHomeCollectUsecaseFactory create(HomePage_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomePage_v2Module_FetchHomeCollectUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeCollectUsecase fetchHomeCollectUsecase(HomePage_v2Module instance,
      Repository repository, Context ct) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.fetchHomeCollectUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
