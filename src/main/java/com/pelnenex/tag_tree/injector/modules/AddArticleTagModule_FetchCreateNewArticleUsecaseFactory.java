/*
 * Factory that produces FetchCreateNewArticleUsecase for the AddArticleTagModule binding. On each
 * get() it asks its providers for a Repository and a Context and passes them to the module method,
 * which builds a new use case. The create method and the constructor only store the module and the
 * two providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddArticleTagModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final AddArticleTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddArticleTagModule_FetchCreateNewArticleUsecaseFactory(
      AddArticleTagModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Both providers are read on every call, Repository first.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddArticleTagModule_FetchCreateNewArticleUsecaseFactory create(
      AddArticleTagModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddArticleTagModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(AddArticleTagModule instance,
      Repository repository, Context ct) {
    // Fails with a NullPointerException if the module returns null, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
