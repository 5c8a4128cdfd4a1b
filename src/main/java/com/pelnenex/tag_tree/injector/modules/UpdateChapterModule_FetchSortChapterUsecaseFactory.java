/*
 * Supplies FetchSortChapterUsecase instances on request. It keeps an UpdateChapterModule plus
 * providers for Repository and Context, and each get() pulls both values and hands them to the
 * module's fetchSortChapterUsecase method. The static helper makes that call and turns a null
 * result into an exception, so callers get either a non-null use case or a failure.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSortChapterUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateChapterModule_FetchSortChapterUsecaseFactory implements Factory<FetchSortChapterUsecase> {
  private final UpdateChapterModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public UpdateChapterModule_FetchSortChapterUsecaseFactory(UpdateChapterModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSortChapterUsecase get() {
    // Both providers are queried again on every call, and repository is read before context
    // because Java evaluates arguments left to right.
    return fetchSortChapterUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static UpdateChapterModule_FetchSortChapterUsecaseFactory create(UpdateChapterModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new UpdateChapterModule_FetchSortChapterUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchSortChapterUsecase fetchSortChapterUsecase(
      UpdateChapterModule instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchSortChapterUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
