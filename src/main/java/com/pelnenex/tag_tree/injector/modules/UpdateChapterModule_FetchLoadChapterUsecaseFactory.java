/*
 * Adapts UpdateChapterModule.fetchLoadChapterUsecase to Dagger's Factory interface so
 * FetchLoadChapterUsecase can be injected. The fields hold the module plus providers for
 * Repository and Context, set by the constructor or by create(). Each get() resolves those two
 * values and passes them through the static helper, which calls the module and throws if it
 * returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadChapterUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateChapterModule_FetchLoadChapterUsecaseFactory implements Factory<FetchLoadChapterUsecase> {
  private final UpdateChapterModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public UpdateChapterModule_FetchLoadChapterUsecaseFactory(
      UpdateChapterModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is stored between calls, so each call yields a separately built use case.
   */
  @Override
  public FetchLoadChapterUsecase get() {
    return fetchLoadChapterUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static UpdateChapterModule_FetchLoadChapterUsecaseFactory create(
      UpdateChapterModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new UpdateChapterModule_FetchLoadChapterUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * The module instance is passed in explicitly so this static method has no state of its own.
   * Non-null results pass straight through.
   */
  public static FetchLoadChapterUsecase fetchLoadChapterUsecase(
      UpdateChapterModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchLoadChapterUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
