/*
 * Supplies FetchFTLoadUsecase by calling SearchActivityModule.fetchFTLoadUsecase with a Repository
 * and a Context drawn from providers. That module method calls new, so every get() yields a
 * separate use case. Its output matches one of the seven parameters of
 * SearchActivityModule.provide. The static proxy performs the same call with caller-supplied
 * values.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SearchActivityModule} that returns a new or already-created {@link
 * FetchFTLoadUsecase}.
 */
public final class SearchActivityModule_FetchFTLoadUsecaseFactory
    implements Factory<FetchFTLoadUsecase> {
  private final SearchActivityModule module;

  private final Provider<Repository> repositoryProvider;
  /**
   * Queried only inside get(), so constructing the factory resolves nothing.
   */
  private final Provider<Context> ctProvider;

  public SearchActivityModule_FetchFTLoadUsecaseFactory(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFTLoadUsecase get() {
    // The repository is requested before the context because Java evaluates arguments left to
    // right. A null result throws NullPointerException with the message below instead of reaching
    // an injection site.
    return Preconditions.checkNotNull(
        module.fetchFTLoadUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchActivityModule_FetchFTLoadUsecaseFactory create(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchActivityModule_FetchFTLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link SearchActivityModule#fetchFTLoadUsecase(Repository, Context)}.
   */
  public static FetchFTLoadUsecase fetchFTLoadUsecase(
      SearchActivityModule instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchFTLoadUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
