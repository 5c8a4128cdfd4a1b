/*
 * Wraps AddImageTagModule.fetchCreateNewArticleUsecase as a Factory. The module and the Repository
 * and Context providers are stored once, and each get() reads both providers and passes them to
 * the static helper. The helper calls the module method and refuses a null result, so every
 * successful call returns a use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageTagModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final AddImageTagModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddImageTagModule_FetchCreateNewArticleUsecaseFactory(AddImageTagModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Repository then Context are read on every call, matching the module method's parameters.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddImageTagModule_FetchCreateNewArticleUsecaseFactory create(
      AddImageTagModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddImageTagModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      AddImageTagModule instance, Repository repository, Context ct) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
