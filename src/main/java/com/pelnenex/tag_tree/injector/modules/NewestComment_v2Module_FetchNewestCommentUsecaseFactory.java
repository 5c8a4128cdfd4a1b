/*
 * Lets Dagger call NewestComment_v2Module.fetchNewestCommentUsecase through a Factory. It keeps
 * the module plus providers for Repository and Context. On each get() it draws both values, has
 * the module build the use case and refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestComment_v2Module_FetchNewestCommentUsecaseFactory implements Factory<FetchNewestCommentUsecase> {
  private final NewestComment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NewestComment_v2Module_FetchNewestCommentUsecaseFactory(NewestComment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNewestCommentUsecase get() {
    // The Repository provider is called first, then the Context provider. This happens on every
    // get(), so neither value is captured when the factory is created.
    return fetchNewestCommentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static NewestComment_v2Module_FetchNewestCommentUsecaseFactory create(
      NewestComment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NewestComment_v2Module_FetchNewestCommentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNewestCommentUsecase fetchNewestCommentUsecase(NewestComment_v2Module instance,
      Repository repository, Context context) {
    // A null from the module method raises a NullPointerException with this message rather than
    // reaching the v2 presenter's use-case field.
    return Preconditions.checkNotNull(instance.fetchNewestCommentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
