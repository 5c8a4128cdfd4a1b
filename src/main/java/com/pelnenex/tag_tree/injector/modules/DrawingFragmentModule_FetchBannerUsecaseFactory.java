/*
 * Supplies FetchBannerUsecase instances through DrawingFragmentModule. get() reads one Repository
 * and one Context from the stored Providers and passes them to the static fetchBannerUsecase,
 * which calls the module method and null-checks its result. Because the module builds the use case
 * with new, each get() returns a fresh instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragmentModule_FetchBannerUsecaseFactory implements Factory<FetchBannerUsecase> {
  private final DrawingFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawingFragmentModule_FetchBannerUsecaseFactory(DrawingFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // The Repository is requested before the Context, since arguments are evaluated left to right.
    return fetchBannerUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawingFragmentModule_FetchBannerUsecaseFactory create(DrawingFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    // Stores the Providers without calling them, so nothing is resolved until get().
    return new DrawingFragmentModule_FetchBannerUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBannerUsecase fetchBannerUsecase(DrawingFragmentModule instance,
      Repository repository, Context ct) {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(instance.fetchBannerUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
