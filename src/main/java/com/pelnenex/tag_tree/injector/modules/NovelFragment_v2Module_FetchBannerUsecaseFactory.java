/*
 * Adapts NovelFragment_v2Module.fetchBannerUsecase to the Factory interface. The constructor keeps
 * the module and providers for a Repository and a Context. get() reads one value from each
 * provider and routes them through the static fetchBannerUsecase, which calls the module and
 * checks the result for null. create is a static alternative to the constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragment_v2Module_FetchBannerUsecaseFactory implements Factory<FetchBannerUsecase> {
  /**
   * The module instance does the actual construction. The factory holds it for its whole lifetime.
   */
  private final NovelFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NovelFragment_v2Module_FetchBannerUsecaseFactory(NovelFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // Both providers are queried again on each call, the repository before the context.
    return fetchBannerUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragment_v2Module_FetchBannerUsecaseFactory create(
      NovelFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NovelFragment_v2Module_FetchBannerUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBannerUsecase fetchBannerUsecase(NovelFragment_v2Module instance,
      Repository repository, Context context) {
    // Throws NullPointerException with this text when the module method returns null, so callers
    // never receive a null FetchBannerUsecase.
    return Preconditions.checkNotNull(instance.fetchBannerUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
