/*
 * Produces a FetchInsCreateUsecase by taking a Repository and a Context from its providers and
 * calling EditPostModule.fetchCreateNewArticleUsecase, which constructs a new use case from them.
 * Because that module method calls new, every get() returns a distinct instance. The static helper
 * performs the same call and null check for callers that already hold the arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPostModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchInsCreateUsecase> {
  private final EditPostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public EditPostModule_FetchCreateNewArticleUsecaseFactory(EditPostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsCreateUsecase get() {
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static EditPostModule_FetchCreateNewArticleUsecaseFactory create(EditPostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new EditPostModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchInsCreateUsecase fetchCreateNewArticleUsecase(EditPostModule instance,
      Repository repository, Context ct) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
