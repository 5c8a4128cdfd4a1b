/*
 * Binds FetchLoadNoPageChapterUsecase for Dagger by delegating to
 * UpdateChapterModule.fetchLoadNoPageChapterUsecase. The module and two providers are fixed once,
 * in the constructor or create(). Each get() pulls a Repository and a Context and sends them
 * through the static helper. That helper enforces the non-null rule for @Provides methods that
 * lack @Nullable.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadNoPageChapterUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateChapterModule_FetchLoadNoPageChapterUsecaseFactory implements Factory<FetchLoadNoPageChapterUsecase> {
  private final UpdateChapterModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public UpdateChapterModule_FetchLoadNoPageChapterUsecaseFactory(
      UpdateChapterModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are queried on every call, so this factory never reuses an earlier instance.
   */
  @Override
  public FetchLoadNoPageChapterUsecase get() {
    return fetchLoadNoPageChapterUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static UpdateChapterModule_FetchLoadNoPageChapterUsecaseFactory create(
      UpdateChapterModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new UpdateChapterModule_FetchLoadNoPageChapterUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Component code can use this static form when it already holds the module and resolved
   * dependencies. A null from the module throws a NullPointerException instead of being injected.
   */
  public static FetchLoadNoPageChapterUsecase fetchLoadNoPageChapterUsecase(
      UpdateChapterModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchLoadNoPageChapterUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
