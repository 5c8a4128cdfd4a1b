/*
 * Returns FetchBannerUsecase instances by resolving a Repository and a Context from providers and
 * calling Library_v2Module.fetchBannerUsecase, which constructs a new FetchBannerUsecase from
 * them. The factory stores the module and providers once. get() resolves them per call and
 * delegates to a static helper that rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchBannerUsecaseFactory implements Factory<FetchBannerUsecase> {
  private final Library_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public Library_v2Module_FetchBannerUsecaseFactory(Library_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // Every call therefore yields a distinct FetchBannerUsecase, since the module method
    // constructs one each time.
    return fetchBannerUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static Library_v2Module_FetchBannerUsecaseFactory create(Library_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new Library_v2Module_FetchBannerUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBannerUsecase fetchBannerUsecase(Library_v2Module instance,
      Repository repository, Context context) {
    // The current module body returns a newly constructed object, so this check never fires for
    // it, but it still guards against a null return.
    return Preconditions.checkNotNull(instance.fetchBannerUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
