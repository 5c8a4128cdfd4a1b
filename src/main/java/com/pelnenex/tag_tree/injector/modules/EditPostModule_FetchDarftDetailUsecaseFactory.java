/*
 * Produces a FetchInsUpdateUsecase by resolving a Repository and a Context and passing them to
 * EditPostModule.fetchDarftDetailUsecase, which wraps them in a new use case. No instance is kept,
 * so each get() builds another one. create and the static helper are two entry points to the same
 * construction and null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPostModule_FetchDarftDetailUsecaseFactory implements Factory<FetchInsUpdateUsecase> {
  private final EditPostModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public EditPostModule_FetchDarftDetailUsecaseFactory(EditPostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsUpdateUsecase get() {
    // Repository is resolved before Context, and an exception from either provider propagates
    // before the module method runs.
    return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static EditPostModule_FetchDarftDetailUsecaseFactory create(EditPostModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new EditPostModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchInsUpdateUsecase fetchDarftDetailUsecase(EditPostModule instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
