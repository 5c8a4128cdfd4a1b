/*
 * Adapts NewestCommentModule.fetchNewestCommentUsecase to Dagger's Factory interface. It stores
 * the module and the Repository and Context providers. Each get() pulls one value from each
 * provider, passes them to the module method and turns a null result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestCommentModule_FetchNewestCommentUsecaseFactory implements Factory<FetchNewestCommentUsecase> {
  private final NewestCommentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NewestCommentModule_FetchNewestCommentUsecaseFactory(NewestCommentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewestCommentUsecase get() {
    // Java evaluates arguments left to right, so the Repository provider is queried before the
    // Context provider. Both are queried on every get() call, not once at construction.
    return fetchNewestCommentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NewestCommentModule_FetchNewestCommentUsecaseFactory create(
      NewestCommentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NewestCommentModule_FetchNewestCommentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewestCommentUsecase fetchNewestCommentUsecase(NewestCommentModule instance,
      Repository repository, Context context) {
    // If the module method returns null, Preconditions throws a NullPointerException carrying this
    // message, so no null use case can be injected.
    return Preconditions.checkNotNull(instance.fetchNewestCommentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
