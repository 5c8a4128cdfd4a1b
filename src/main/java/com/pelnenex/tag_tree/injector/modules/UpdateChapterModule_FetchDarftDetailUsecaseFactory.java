/*
 * Exposes UpdateChapterModule.fetchDarftDetailUsecase as a Dagger Factory. The class takes the
 * method's name, but what it produces is a FetchWorksDetailActivityUsecase. The module and the
 * Repository and Context providers are stored at construction. Each get() resolves both and
 * forwards them through the static helper, which rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateChapterModule_FetchDarftDetailUsecaseFactory implements Factory<FetchWorksDetailActivityUsecase> {
  private final UpdateChapterModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public UpdateChapterModule_FetchDarftDetailUsecaseFactory(
      UpdateChapterModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call reads the providers again and builds a new FetchWorksDetailActivityUsecase, because
   * nothing is cached here.
   */
  @Override
  public FetchWorksDetailActivityUsecase get() {
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static UpdateChapterModule_FetchDarftDetailUsecaseFactory create(
      UpdateChapterModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new UpdateChapterModule_FetchDarftDetailUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Being static, this lets callers call the module method directly with resolved arguments. A
   * null result becomes a NullPointerException carrying the message below.
   */
  public static FetchWorksDetailActivityUsecase fetchDarftDetailUsecase(
      UpdateChapterModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchDarftDetailUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
