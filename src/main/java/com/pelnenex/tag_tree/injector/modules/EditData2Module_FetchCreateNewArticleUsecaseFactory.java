/*
 * Produces a FetchCreateNewArticleUsecase each time get() is called. It takes a Repository and a
 * Context from its providers and routes them through EditData2Module.fetchCreateNewArticleUsecase.
 * The static create builds the factory, and the static fetchCreateNewArticleUsecase repeats the
 * null-checked module call without any providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditData2Module_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final EditData2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public EditData2Module_FetchCreateNewArticleUsecaseFactory(EditData2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // The Repository is resolved before the Context. If the repository provider throws, the
    // context provider is never asked.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static EditData2Module_FetchCreateNewArticleUsecaseFactory create(
      EditData2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new EditData2Module_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      EditData2Module instance, Repository repository, Context ct) {
    // A null result from the module fails fast with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
