/*
 * Supplies FetchBannerUsecase instances through DrawingFragment_v2Module. get() resolves a
 * Repository and a Context from the stored Providers and hands them to the static
 * fetchBannerUsecase, which calls the module method and null-checks what it returns. Since the
 * module uses new, every get() returns a distinct use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragment_v2Module_FetchBannerUsecaseFactory implements Factory<FetchBannerUsecase> {
  private final DrawingFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public DrawingFragment_v2Module_FetchBannerUsecaseFactory(DrawingFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // Arguments are evaluated left to right, so the Repository Provider is asked before the
    // Context Provider.
    return fetchBannerUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static DrawingFragment_v2Module_FetchBannerUsecaseFactory create(
      DrawingFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    // Keeps the Providers without invoking them; resolution waits for get().
    return new DrawingFragment_v2Module_FetchBannerUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBannerUsecase fetchBannerUsecase(DrawingFragment_v2Module instance,
      Repository repository, Context ct) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.fetchBannerUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
