/*
 * Gives the dependency graph FetchNewestCommentUsecase objects built by NovelFragment_v2Module.
 * The factory keeps the module and providers for a Repository and a Context. get() evaluates the
 * repository provider, then the context provider, and passes both to the static
 * fetchNewestCommentUsecase. That method makes the module call and throws if the result is null.
 * create offers a static route to the same constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NovelFragment_v2Module_FetchNewestCommentUsecaseFactory implements Factory<FetchNewestCommentUsecase> {
  private final NovelFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NovelFragment_v2Module_FetchNewestCommentUsecaseFactory(NovelFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewestCommentUsecase get() {
    // The arguments are evaluated left to right, so any side effect of the repository provider
    // happens before the context provider runs.
    return fetchNewestCommentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NovelFragment_v2Module_FetchNewestCommentUsecaseFactory create(
      NovelFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NovelFragment_v2Module_FetchNewestCommentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewestCommentUsecase fetchNewestCommentUsecase(
      NovelFragment_v2Module instance, Repository repository, Context context) {
    // NullPointerException with this message replaces a null return from the module.
    return Preconditions.checkNotNull(instance.fetchNewestCommentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
