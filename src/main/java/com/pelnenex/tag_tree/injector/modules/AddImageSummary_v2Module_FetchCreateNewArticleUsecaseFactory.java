/*
 * Wraps AddImageSummary_v2Module.fetchCreateNewArticleUsecase as a Factory. It keeps the module
 * plus providers for Repository and Context, and each get() reads both providers and hands the
 * values to the static helper. The helper calls the module method and rejects a null result, so
 * every call yields a non-null use case or throws.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageSummary_v2Module_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
  private final AddImageSummary_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AddImageSummary_v2Module_FetchCreateNewArticleUsecaseFactory(
      AddImageSummary_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCreateNewArticleUsecase get() {
    // Repository is read before Context, as the module method expects, and both are read fresh on
    // every call.
    return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AddImageSummary_v2Module_FetchCreateNewArticleUsecaseFactory create(
      AddImageSummary_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AddImageSummary_v2Module_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(
      AddImageSummary_v2Module instance, Repository repository, Context ct) {
    // A null from the module raises a NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
