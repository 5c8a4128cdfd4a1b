/*
 * Produces NewestCommentFragment_v2Contract.Presenter for Dagger. Each get() asks the held
 * provider for a FetchNewestCommentUsecase, passes it to NewestComment_v2Module.provide and turns
 * a null presenter into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestComment_v2Module_ProvideFactory implements Factory<NewestCommentFragment_v2Contract.Presenter> {
  private final NewestComment_v2Module module;

  private final Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider;

  public NewestComment_v2Module_ProvideFactory(NewestComment_v2Module module,
      Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider) {
    this.module = module;
    this.fetchNewestCommentUsecaseProvider = fetchNewestCommentUsecaseProvider;
  }

  @Override
  public NewestCommentFragment_v2Contract.Presenter get() {
    // The use case is drawn from its provider at call time, so repeated get() calls may hand
    // different use-case instances to different presenters.
    return provide(module, fetchNewestCommentUsecaseProvider.get());
  }

  public static NewestComment_v2Module_ProvideFactory create(NewestComment_v2Module module,
      Provider<FetchNewestCommentUsecase> fetchNewestCommentUsecaseProvider) {
    return new NewestComment_v2Module_ProvideFactory(module, fetchNewestCommentUsecaseProvider);
  }

  public static NewestCommentFragment_v2Contract.Presenter provide(NewestComment_v2Module instance,
      FetchNewestCommentUsecase fetchNewestCommentUsecase) {
    // The static helper needs only a module and a use case, so a presenter can be built without
    // creating the factory. A null result still throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provide(fetchNewestCommentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
