/*
 * Adapts NovelFragmentModule.fetchBannerUsecase to the Factory interface. The constructor stores
 * the module and two providers. get() reads a Repository and a Context from those providers and
 * passes them to the static fetchBannerUsecase, which calls the module and rejects a null result.
 * create builds the same object as the constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragmentModule_FetchBannerUsecaseFactory implements Factory<FetchBannerUsecase> {
  private final NovelFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NovelFragmentModule_FetchBannerUsecaseFactory(NovelFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // Both providers are read again on every call, the repository first and then the context.
    // Nothing is cached in this factory.
    return fetchBannerUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragmentModule_FetchBannerUsecaseFactory create(NovelFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new NovelFragmentModule_FetchBannerUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBannerUsecase fetchBannerUsecase(NovelFragmentModule instance,
      Repository repository, Context context) {
    // If the module method returns null, this throws NullPointerException with the given text, so
    // a null never reaches a caller.
    return Preconditions.checkNotNull(instance.fetchBannerUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
