/*
 * Adapts OtherCommentModule's use-case method to Dagger's Factory. The factory stores the module
 * and providers for a Repository and a Context. Each get() draws fresh values from both providers
 * and routes them through the static helper, which calls the module and throws if the result is
 * null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherCommentModule_FetchHomeCommentUsecaseFactory
  implements Factory<FetchHomeCommentUsecase> {
  private final OtherCommentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OtherCommentModule_FetchHomeCommentUsecaseFactory(
      OtherCommentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeCommentUsecase get() {
    // The Repository is requested first, then the Context. No result is cached, and the module
    // builds a new use case with each call.
    return fetchHomeCommentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OtherCommentModule_FetchHomeCommentUsecaseFactory create(
      OtherCommentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OtherCommentModule_FetchHomeCommentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeCommentUsecase fetchHomeCommentUsecase(OtherCommentModule instance,
      Repository repository, Context ct) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    // Because the shown module method always returns a newly built object, this check passes for
    // that module.
    return Preconditions.checkNotNull(instance.fetchHomeCommentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
