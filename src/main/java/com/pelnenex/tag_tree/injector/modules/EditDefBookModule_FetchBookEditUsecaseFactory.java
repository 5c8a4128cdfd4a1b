/*
 * Yields a FetchBookEditUsecase per get() call. It takes a Repository and a Context from its
 * providers and passes them through EditDefBookModule.fetchBookEditUsecase. The static create and
 * fetchBookEditUsecase methods expose construction and the null-checked call directly.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDefBookModule_FetchBookEditUsecaseFactory implements Factory<FetchBookEditUsecase> {
  private final EditDefBookModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public EditDefBookModule_FetchBookEditUsecaseFactory(EditDefBookModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookEditUsecase get() {
    // Both providers are consulted again on every call, and the Repository is resolved before the
    // Context.
    return fetchBookEditUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static EditDefBookModule_FetchBookEditUsecaseFactory create(EditDefBookModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new EditDefBookModule_FetchBookEditUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookEditUsecase fetchBookEditUsecase(EditDefBookModule instance,
      Repository repository, Context ct) {
    // A null from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchBookEditUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
