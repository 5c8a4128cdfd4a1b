/*
 * Factory for the FetchDarftDetail_v2Usecase binding of AddArticleTagModule, which the module
 * declares under the method name fetchDarftDetailUsecase. Each get() reads the Repository and
 * Context providers and calls that module method, so no instance is cached here.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddArticleTagModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
  private final AddArticleTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddArticleTagModule_FetchDarftDetailUsecaseFactory(
      AddArticleTagModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftDetail_v2Usecase get() {
    // The static helper below does the module call, so get() and direct callers share one null
    // check.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Only wraps the arguments; no dependency is resolved until get().
   */
  public static AddArticleTagModule_FetchDarftDetailUsecaseFactory create(
      AddArticleTagModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddArticleTagModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(AddArticleTagModule instance,
      Repository repository, Context ct) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
